/*
 * The separator between groups of text context menu items.
 */
package unnamed;

public final class FilterMarker extends Filter {
    public static final FilterMarker INSTANCE = new FilterMarker();

    private FilterMarker() {
        super("separator");
    }
}
