/*
 * A text field's value as the input-method helpers read it: text.text is the field's text, and
 * selection the selected range packed as UtilityHelpers.packTextRange packs it (start in the high
 * 32 bits, end in the low 32 bits).
 */
package unnamed;

public final class TextFieldValue {
    public final Text text;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.text = new Text(text);
        this.selection = selection;
    }

    /** The field's text. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
