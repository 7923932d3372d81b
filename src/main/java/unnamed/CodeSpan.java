/*
 * Inline code: the plain text of the code element.
 */
package unnamed;

public final class CodeSpan {
    public final String text;

    public CodeSpan(String text) {
        this.text = text;
    }
}
