/*
 * One run of text of an artifact's HTML with the offset where it starts in the artifact's plain
 * text, so that comments anchored to plain-text ranges can be found in the blocks.
 */
package unnamed;

public final class TextPart {
    public final String text;
    public final int start;

    public TextPart(String text, int start) {
        this.text = text;
        this.start = start;
    }
}
