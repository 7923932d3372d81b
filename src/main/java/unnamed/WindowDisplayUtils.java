/*
 * Small helpers that set a window's display-cutout layout mode or switch an ImageDecoder to the
 * software allocator.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class WindowDisplayUtils {

    public static void ignoreCutout(WindowManager.LayoutParams $this) {
        $this.layoutInDisplayCutoutMode = 1; // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    public static void considerCutout(WindowManager.LayoutParams $this) {
        $this.layoutInDisplayCutoutMode = 3; // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }

    public static void preferSoftwareAllocator(ImageDecoder $this) {
        // Makes the decoder produce software-backed bitmaps instead of hardware ones.
        $this.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
