/*
 * An end tag by its trimmed, lower-case name.
 */
package unnamed;

public final class EndTagToken extends Token {
    public final String tag;

    public EndTagToken(String tag) {
        this.tag = tag;
    }
}
