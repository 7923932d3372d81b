/*
 * A text with its whitespace collapsed (runs to one space, ends trimmed) and, for each of its
 * characters, the position of that character in the original text.
 */
package unnamed;

public final class TextIndex {
    public final String text;
    public final int[] offsets;

    public TextIndex(String text, int[] offsets) {
        this.text = text;
        this.offsets = offsets;
    }
}
