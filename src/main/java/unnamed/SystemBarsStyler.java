/*
 * API 35 and later: the system draws every window edge to edge with transparent bars, so only the
 * icon appearance and the contrast scrim are set; the cutout mode stays as API 30 sets it.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class SystemBarsStyler extends Api30BarsStyler {
    @Override
    public void setUp(StyleState statusBar, StyleState navigationBar, Window window, View view, boolean statusBarDark,
            boolean navigationBarDark) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
