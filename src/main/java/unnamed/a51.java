/*
 * Text helpers under the code's name a51: w tells whether an annotated string holds links. K
 * remembers a transformable state whose changes go to the callback (Gestures.transformableState).
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class a51 {
    public static androidx.compose.foundation.gestures.TransformableState K(e71 onTransform, androidx.compose.runtime.Composer composer, int changed) {
        return Gestures.transformableState(onTransform, composer, 0);
    }

    public static boolean w(AnnotatedString text) {
        return text.hasLinkAnnotations(0, text.length());
    }
}
