/*
 * An Android view that runs its given callback each time a configuration change is delivered to
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ip onChange;

    public ConfigChangeView(ip onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    @Override
    public final void onConfigurationChanged(Configuration c) {
        this.onChange.run();
    }
}
