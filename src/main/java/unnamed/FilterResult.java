/*
 * A collected text context menu: its components in order.
 */
package unnamed;

import java.util.List;

public final class FilterResult {
    public final List components;

    public FilterResult(List components) {
        this.components = components;
    }
}
