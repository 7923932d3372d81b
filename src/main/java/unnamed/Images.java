/*
 * Images under the code's name Images: Image(source, label, modifier, scale, composer, changed,
 * defaults) shows the image that source points at (a URL or any other image request) through the
 * image loader the screen provides (th1.a), scaled by scale and labelled for accessibility; without
 * a loader nothing is shown.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class Images {
    private Images() {
    }

    public static void Image(Object source, String label, Modifier modifier, ContentScale scale, Composer composer, int changed, int defaults) {
        coil3.ImageLoader loader = (coil3.ImageLoader) composer.consume(th1.a);
        composer.startReplaceGroup(-1325069134);
        if (loader != null) {
            CoilImage.show(source, label, loader, modifier != null ? modifier : Modifier.Companion,
                    scale != null ? scale : ContentScale.Companion.getFit(), composer, 0);
        }
        composer.endReplaceGroup();
    }
}
