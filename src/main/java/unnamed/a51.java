/*
 * Text helpers under the code's name a51: w tells whether an annotated string holds links.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class a51 {
    public static boolean w(AnnotatedString text) {
        return text.hasLinkAnnotations(0, text.length());
    }
}
