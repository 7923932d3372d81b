/*
 * Where the message actions keep the Reply arrow (AutoMirrored.Filled.ArrowForward) once it is
 * built: null until the first draw.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RequestHandler {
    public static ImageVector arrowForwardIcon;

    private RequestHandler() {
    }
}
