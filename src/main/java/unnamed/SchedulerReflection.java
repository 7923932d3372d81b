/*
 * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean), looked up once; null where the
 * platform lacks it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SchedulerReflection {
    /**
     * Looked up once when the class initialises; it stays null when the lookup fails, so a caller
     * must test it before invoking.
     */
    public static final Method setRemoveOnCancelPolicy = find();

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable th) {
            // Any Throwable ends here, not only NoSuchMethodException, so class initialisation
            // never fails.
            return null;
        }
    }
}
