/*
 * The dark-mode test a bar style asks of the resources (kind 4 of the code's small lambdas): true
 * when the configuration's night mode is on.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BoundedHistory {
    public final int kind;

    public BoundedHistory(int kind) {
        this.kind = kind;
    }

    public boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
