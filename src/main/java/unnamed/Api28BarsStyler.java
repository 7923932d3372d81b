/*
 * API 28 and 29: the content may also lay out into the display cutout on the short edges.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api28BarsStyler extends BaseBarsStyler {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
