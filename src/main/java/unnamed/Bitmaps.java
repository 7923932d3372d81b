/*
 * Bitmap helpers: getConfig maps an image bitmap config code (0 ARGB 8888, 1 alpha 8, 2 RGB 565,
 * 3 RGBA F16, 4 hardware) to the platform's Bitmap.Config.
 */
package unnamed;

import android.graphics.Bitmap;

public final class Bitmaps {
    public static Bitmap.Config getConfig(int configId) {
        switch (configId) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
