/*
 * The application context, published by HiloApp.onCreate for code that has no context of its own,
 * with what hangs off it: the app-wide preferences ("hilo"), the user agent and the shared HTTP
 * client, and apiClient, which builds the API client for a session key and an organisation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppContext {
    public static volatile Context context;
    public static final String userAgent = "Hilo-Android/1.0";
    public static final HttpClient http = new HttpClient();

    public static Context getAppContext() {
        return context;
    }

    public static SharedPreferences getPrefs() {
        return context.getSharedPreferences("hilo", Context.MODE_PRIVATE);
    }

    public static ApiService apiClient(String token, String org) {
        return new ApiService(token, org, userAgent, http);
    }

    private AppContext() {
    }
}
