/*
 * A run of text between tags, entities already decoded.
 */
package unnamed;

public final class TextToken extends Token {
    public final String text;

    public TextToken(String text) {
        this.text = text;
    }
}
