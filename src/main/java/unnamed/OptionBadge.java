/*
 * The badge an artifact's header may carry: while it is visible the header keeps to the kicker
 * line, while hidden the header also shows the artifact's title.
 */
package unnamed;

public final class OptionBadge {
    public final boolean visible;

    public OptionBadge(boolean visible) {
        this.visible = visible;
    }
}
