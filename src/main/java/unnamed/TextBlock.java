/*
 * Plain text inside an artifact paragraph, with its place in the plain text.
 */
package unnamed;

public final class TextBlock implements InlineElement {
    public final TextPart span;

    public TextBlock(TextPart span) {
        this.span = span;
    }
}
