/*
 * An element of the tree that HtmlParser builds: its lower-case tag, its attributes in source
 * order and its children, each a String of text or another HtmlElement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class HtmlElement {
    public final String tag;
    public final Map attributes;
    public final ArrayList children = new ArrayList();

    public HtmlElement(String tag, Map attributes) {
        this.tag = tag;
        this.attributes = attributes;
    }
}
