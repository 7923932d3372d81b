/*
 * Enables or disables an app component through PackageManager, skipping the call when the
 * component already seems to be in the requested state. Any failure is logged instead of thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class ComponentToggler {
    public static final String TAG = Logger.createTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean enable) {
        String disabled = "disabled";
        String tag = TAG;
        try {
            String name = cls.getName();
            int state = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only the explicit enabled state (1) counts as enabled. A component in the default
            // state (0) is treated as disabled, so a disable request for it is skipped.
            if (enable == (state != 0 && state == 1)) {
                Logger.get().debug(tag, "Skipping component enablement for ".concat(cls.getName()));
                return;
            }

            context.getPackageManager()
                    .setComponentEnabledSetting(new ComponentName(context, cls.getName()), enable ? 1 : 2, 1);
            Logger.get().debug(tag, cls.getName() + " " + (enable ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger logger = Logger.get();
            String message = new StringBuilder().append(cls.getName()).append("could not be ")
                    .append(enable ? "enabled" : disabled)
                    .toString();
            // The exception is logged only when the logger level is 3 (debug) or lower.
            if (logger.level <= 3) {
                Log.d(tag, message, e);
            }

        }
    }
}
