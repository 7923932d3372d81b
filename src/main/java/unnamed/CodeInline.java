/*
 * Inline code inside an artifact paragraph, with its place in the plain text.
 */
package unnamed;

public final class CodeInline implements InlineElement {
    public final TextPart span;

    public CodeInline(TextPart span) {
        this.span = span;
    }
}
