/*
 * A code block: its text as written, without leading and trailing newlines. An artifact's code
 * block keeps its TextPart (part), whose start places it in the artifact's plain text; a
 * message's starts at 0.
 */
package unnamed;

public final class CodeBlock extends ContentBlock {
    public final String code;
    public final TextPart part;

    public CodeBlock(String code) {
        this(new TextPart(code, 0));
    }

    /** An artifact's code block, from the text of its pre element. */
    public CodeBlock(TextPart part) {
        this.code = part.text;
        this.part = part;
    }
}
