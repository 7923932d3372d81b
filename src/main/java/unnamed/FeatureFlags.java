/*
 * Switchable features, each stored as "flag.<name>" in the app-wide preferences and on unless
 * turned off there. init reads the stored flags once per process; PUSH is whether Firebase push
 * delivery is used at all; level counts the flags that are on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    /** The key of a coroutine context's dispatcher. */
    public static final kotlin.coroutines.CoroutineContext.Key DISPATCHER_KEY = kotlin.coroutines.ContinuationInterceptor.Key;
    public static final Flag PUSH = new Flag("push");
    public static int level;
    /** The layout alignments (gv2's) the UI code reads under this class's name. */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = gv2.p;
    public static final androidx.compose.ui.Alignment.Horizontal start = gv2.r;
    public static final androidx.compose.ui.Alignment topStart = gv2.f;
    public static final androidx.compose.ui.Alignment center = gv2.j;

    /** The features switched on in an instance, as bits (0: none); INSTANCE has none. */
    public final int enabled;

    private FeatureFlags() {
        this(0);
    }

    public FeatureFlags(int enabled) {
        this.enabled = enabled;
    }

    public void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hilo", 0);
        level = PUSH.isEnabled(prefs) ? 1 : 0;
    }

    public static final class Flag {
        public final String name;

        Flag(String name) {
            this.name = name;
        }

        public boolean isEnabled(Context context) {
            return isEnabled(context.getSharedPreferences("hilo", 0));
        }

        boolean isEnabled(SharedPreferences prefs) {
            return prefs.getBoolean("flag." + name, true);
        }
    }
}
