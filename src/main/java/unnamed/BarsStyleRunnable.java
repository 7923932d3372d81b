/*
 * Styles the activity's system bars (kind 1 of the code's ip tasks): run at onCreate and again on
 * each configuration change, it sets the bars up for the dark or light mode each style detects.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class BarsStyleRunnable extends ip {
    public final BaseBarsStyler styler;
    public final StyleState statusBar;
    public final StyleState navigationBar;
    public final Activity activity;
    public final View view;

    public BarsStyleRunnable(BaseBarsStyler styler, StyleState statusBar, StyleState navigationBar, Activity activity, View view,
            int kind) {
        super(kind);
        this.styler = styler;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        styler.setUp(statusBar, navigationBar, activity.getWindow(), view, statusBar.isDark(view.getResources()),
                navigationBar.isDark(view.getResources()));
    }
}
