/*
 * A code block: its text as written, without leading and trailing newlines. An artifact's code
 * block also keeps its TextPart (part), whose start places it in the artifact's plain text; a
 * message's has none.
 */
package unnamed;

public final class CodeBlock extends ContentBlock {
    public final String code;
    public final TextPart part;

    public CodeBlock(String code) {
        this.code = code;
        this.part = null;
    }

    /** An artifact's code block, from the text of its pre element. */
    public CodeBlock(TextPart part) {
        this.code = part.text;
        this.part = part;
    }
}
