/*
 * The code's Text call: pq3.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
 * textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
 * changed1, defaults). The defaults bits keep the positions of the full text signature, where
 * autoSize (3), fontFamily (7), textAlign (10) and onTextLayout (16) sit between the parameters
 * passed here: modifier is bit 1, color 2, fontSize 4, fontStyle 5, fontWeight 6, letterSpacing 8,
 * textDecoration 9, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15 and style 17.
 * A defaulted parameter takes its default (no modifier, unspecified colour and units, clip, wrap,
 * no line limit, one line at least, the default style) whatever is passed in its place. A
 * TextAlignment passed in textDecoration's place is the text alignment (bit 10), merged into the style.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class pq3 {
    private static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
            color = BasicTextAdapter.UNSPECIFIED_COLOR;
        }
        if ((defaults & 0x10) != 0) {
            fontSize = UNSPECIFIED_UNIT;
        }
        if ((defaults & 0x20) != 0) {
            fontStyle = null;
        }
        if ((defaults & 0x40) != 0) {
            fontWeight = null;
        }
        if ((defaults & 0x100) != 0) {
            letterSpacing = UNSPECIFIED_UNIT;
        }
        // Some calls pass a text alignment (TextAlignment, defaults bit 10) in this place.
        int textAlign = 0;
        if (textDecoration instanceof TextAlignment) {
            if ((defaults & 0x400) == 0) {
                textAlign = ((TextAlignment) textDecoration).value;
            }
            textDecoration = null;
        } else if ((defaults & 0x200) != 0) {
            textDecoration = null;
        }
        if ((defaults & 0x800) != 0) {
            lineHeight = UNSPECIFIED_UNIT;
        }
        if ((defaults & 0x1000) != 0) {
            overflow = 1;
        }
        if ((defaults & 0x2000) != 0) {
            softWrap = true;
        }
        if ((defaults & 0x4000) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 0x8000) != 0) {
            minLines = 1;
        }
        if ((defaults & 0x20000) != 0 || style == null) {
            style = TextStyle.Companion.getDefault();
        }
        if (textAlign != 0) {
            style = BlockViews.withTextAlign(style, textAlign);
        }
        BasicTextAdapter.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, (TextDecoration) textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, 0, 0);
    }
}
