/*
 * Log lines to logcat: warn writes a warning under the tag "Logs"; write writes a message at an
 * android.util.Log priority under the sink's name as the tag.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static void warn(String message) {
        Log.w("Logs", message);
    }

    public static void write(Object sink, int priority, String message) {
        Log.println(priority, String.valueOf(sink), message);
    }
}
