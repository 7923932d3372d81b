/*
 * Struck-through text (s or del): the inline nodes it wraps.
 */
package unnamed;

import java.util.ArrayList;

public final class StrikeSpan implements InlineElement {
    public final ArrayList children;

    public StrikeSpan(ArrayList children) {
        this.children = children;
    }
}
