/*
 * Draws the window edge to edge under transparent system bars (before API 28): the content lays out
 * behind the bars, the bars take their style's scrim, and the icons turn light on dark bars.
 * applyTo is what an API level adds to the window afterwards (nothing here: no display cutouts).
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class BaseBarsStyler {
    public void setUp(StyleState statusBar, StyleState navigationBar, Window window, View view, boolean statusBarDark,
            boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBar.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBar.scrim(navigationBarDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }

    public void applyTo(Window window) {
    }
}
