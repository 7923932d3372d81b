/*
 * The resolved comments' fixed row actions under the code's name ym (ListContent kind 2, the rows
 * LazyListLayout lists under "resolved"): a resolved comment is not replied to, edited or shown
 * from its row, so reply (g), cancel (h), edit (i) and show (j) do nothing; only its resolve
 * action (reopen) acts.
 */
package unnamed;

public final class ym implements n61 {
    public static final ym g = new ym();
    public static final ym h = new ym();
    public static final ym i = new ym();
    public static final ym j = new ym();

    private ym() {
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
