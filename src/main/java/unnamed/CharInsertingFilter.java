/*
 * Text filter that trims its input to the length of the spec's insertText, then inserts the spec's
 * insertChar after positions found in the spec's text. The OffsetMapping is built once in the
 * constructor and the same instance is returned with every result.
 */
package unnamed;

public final class CharInsertingFilter implements androidx.compose.ui.text.input.VisualTransformation {
    public final CharInsertSpec spec;
    public final int firstIndex;
    public final int lastIndex;
    public final int length;
    public final OffsetMapping offsetMapping;

    public CharInsertingFilter(CharInsertSpec spec) {
        super();
        this.spec = spec;
        String text = spec.text;
        char insertChar = spec.insertChar;
        this.firstIndex = StringUtils.indexOf(text, insertChar, 0, 6);
        this.lastIndex = StringUtils.lastIndexOf(text, insertChar, 0, 6);
        this.length = spec.insertText.length();
        this.offsetMapping = new OffsetMapping(11, this);
    }

    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString input) {
        String text = input.getText();
        // Longer input is cut to its first length characters; for length 10, a 14-character input
        // keeps indices 0 to 9.
        if (text.length() > this.length) {
            IntRange range = ComposeUtils.intRangeUntil(0, this.length);
            text = text.substring(range.first, range.last + 1);
        }
        String result = "";
        // adjPos always equals i. With firstIndex 2 and lastIndex 5, input 123456 becomes 12,
        // insertChar, 34, insertChar, 56.
        int adjPos = 0;
        int i = 0;

        while (i < text.length()) {
            char ch = text.charAt(i);
            int nextPos = adjPos + 1;
            result += ch;
            // the separator follows the character at firstIndex, and the one two places before lastIndex
            if (nextPos == this.firstIndex || adjPos + 2 == this.lastIndex) {
                result += this.spec.insertChar;
            }

            ++i;
            adjPos = nextPos;
        }

        return new androidx.compose.ui.text.input.TransformedText(new androidx.compose.ui.text.AnnotatedString(result, java.util.List.of(), java.util.List.of()), this.offsetMapping);
    }

}
