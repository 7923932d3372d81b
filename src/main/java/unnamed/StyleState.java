/*
 * How one system bar is drawn: a transparent scrim in light and dark mode, with light or dark icons
 * as detectDarkMode finds the resources' mode.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

public final class StyleState {
    public final int lightScrim = Color.TRANSPARENT;
    public final int darkScrim = Color.TRANSPARENT;
    public final BoundedHistory detectDarkMode;

    public StyleState(BoundedHistory detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.invoke(resources);
    }
}
