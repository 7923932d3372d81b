/*
 * A code block: its text as written, without leading and trailing newlines.
 */
package unnamed;

public final class CodeBlock extends ContentBlock {
    public final String code;

    public CodeBlock(String code) {
        this.code = code;
    }

    /** An artifact's code block, from the text of its pre element. */
    public CodeBlock(TextPart part) {
        this(part.text);
    }
}
