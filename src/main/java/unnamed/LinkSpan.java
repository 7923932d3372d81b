/*
 * A link: its href ("" when the a tag has none) and the inline nodes it wraps.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkSpan implements InlineElement {
    public final String href;
    public final ArrayList children;

    public LinkSpan(String href, ArrayList children) {
        this.href = href;
        this.children = children;
    }
}
