/*
 * An artifact's plain text as comments are anchored in it, with its whitespace-collapsed index
 * for quotes that match only with whitespace collapsed.
 */
package unnamed;

public final class TextDraft {
    public final String text;
    public final TextIndex index;

    public TextDraft(String text) {
        this.text = text;
        this.index = ComposeStudioUi.collapseWhitespace(text);
    }
}
