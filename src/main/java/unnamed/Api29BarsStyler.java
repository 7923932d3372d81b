/*
 * API 29: as API 28, and the system adds no contrast scrim of its own behind the transparent bars.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class Api29BarsStyler extends Api28BarsStyler {
    @Override
    public void setUp(StyleState statusBar, StyleState navigationBar, Window window, View view, boolean statusBarDark,
            boolean navigationBarDark) {
        super.setUp(statusBar, navigationBar, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
