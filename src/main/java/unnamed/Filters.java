/*
 * The traverse key of the nodes that contribute to text context menus.
 */
package unnamed;

public final class Filters {
    public static final Filters INSTANCE = new Filters();

    private Filters() {
    }
}
