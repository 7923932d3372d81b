/*
 * The application context, published by HiloApp.onCreate for code that has no context of its own,
 * and the app-wide HTTP client and User-Agent.
 */
package unnamed;

import android.content.Context;

public final class AppContext {
    public static volatile Context context;
    /** The User-Agent the app sends to its server and shows in its web views. */
    public static String userAgent = "HiloAndroid/1.0";
    /** The HTTP client that every call to the server goes through. */
    public static final HttpClient http = new HttpClient();

    private AppContext() {
    }
}
