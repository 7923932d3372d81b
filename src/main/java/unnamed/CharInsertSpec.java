/*
 * What CharInsertingFilter formats by: text, the pattern with its separators (e.g. "MM/DD/YYYY"),
 * the separator insertChar, and insertText, the pattern without them (whose length the input is
 * cut to).
 */
package unnamed;

public final class CharInsertSpec {
    public final String text;
    public final char insertChar;
    public final String insertText;

    public CharInsertSpec(String text, char insertChar) {
        this.text = text;
        this.insertChar = insertChar;
        this.insertText = text.replace(String.valueOf(insertChar), "");
    }
}
