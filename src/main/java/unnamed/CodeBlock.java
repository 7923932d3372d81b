/*
 * A code block: its text as written, without leading and trailing newlines.
 */
package unnamed;

public final class CodeBlock extends ContentBlock {
    public final String code;

    public CodeBlock(String code) {
        this.code = code;
    }
}
