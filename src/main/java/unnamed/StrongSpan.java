/*
 * Bold text (strong or b): the inline nodes it wraps.
 */
package unnamed;

import java.util.ArrayList;

public final class StrongSpan implements InlineElement {
    public final ArrayList children;

    public StrongSpan(ArrayList children) {
        this.children = children;
    }
}
