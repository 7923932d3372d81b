/*
 * A start tag: lower-case name, attributes in source order, and whether it closes itself (a
 * trailing slash or a void element) so that it takes no children.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StartTagToken extends Token {
    public final String tag;
    public final LinkedHashMap attributes;
    public final boolean selfClosing;

    public StartTagToken(String tag, LinkedHashMap attributes, boolean selfClosing) {
        this.tag = tag;
        this.attributes = attributes;
        this.selfClosing = selfClosing;
    }
}
