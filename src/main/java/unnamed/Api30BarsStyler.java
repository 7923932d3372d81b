/*
 * API 30 to 34: as API 29, and the content lays out into the display cutout on every edge.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api30BarsStyler extends Api29BarsStyler {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
