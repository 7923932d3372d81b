/*
 * The application context, published by HiloApp.onCreate for code that has no context of its own,
 * with what hangs off it: the app-wide preferences ("hilo", getPrefs or prefs), the app-wide HTTP client and
 * User-Agent, and apiClient, which builds the API client for a session key and an organisation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppContext {
    public static volatile Context context;
    /** The User-Agent the app sends to its server and shows in its web views. */
    public static String userAgent = "HiloAndroid/1.0";
    /** The HTTP client that every call to the server goes through. */
    public static final HttpClient http = new HttpClient();

    private AppContext() {
    }

    public static Context getAppContext() {
        return context;
    }

    public static SharedPreferences getPrefs() {
        return context.getSharedPreferences("hilo", Context.MODE_PRIVATE);
    }

    public static SharedPreferences prefs() {
        return getPrefs();
    }

    public static ApiService apiClient(String token, String org) {
        return new ApiService(token, org, userAgent, http);
    }
}
