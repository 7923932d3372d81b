/*
 * A node of an artifact's HTML tree: an element with its tag, attributes and children, or a "#text"
 * node holding its TextPart. The constructor's defaults bits leave out the attributes (2, an empty
 * map) and the text (4, none).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class HtmlNode {
    public final String tag;
    public final Map attributes;
    public final TextPart text;
    public final ArrayList children = new ArrayList();

    public HtmlNode(String tag, Map attributes, TextPart text, int defaults) {
        this.tag = tag;
        this.attributes = (defaults & 2) != 0 || attributes == null ? Collections.emptyMap() : attributes;
        this.text = (defaults & 4) != 0 ? null : text;
    }

    /** The class attribute's whitespace-separated names. */
    public Set classes() {
        Set names = new LinkedHashSet();
        String value = (String) attributes.get("class");
        if (value != null) {
            for (String name : value.trim().split("\\s+")) {
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
