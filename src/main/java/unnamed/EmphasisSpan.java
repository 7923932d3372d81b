/*
 * Italic text (em or i): the inline nodes it wraps.
 */
package unnamed;

import java.util.ArrayList;

public final class EmphasisSpan implements InlineElement {
    public final ArrayList children;

    public EmphasisSpan(ArrayList children) {
        this.children = children;
    }
}
