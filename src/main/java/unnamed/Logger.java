/*
 * The background-work logger: messages at level or above (android.util.Log priorities, INFO by
 * default) go to logcat under their tag; get() is the process's logger, and d(message) logs at debug
 * level under the app's tag. createTag gives a tag the "WM-" prefix, cut to logcat's 23 characters.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger(Log.INFO);

    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public static String createTag(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }

    /** Writes a message to logcat at debug level under the app's tag. */
    public static void d(String message) {
        Log.d("Hilo", message);
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }
}
