/*
 * The application context, published by HiloApp.onCreate for code that has no context of its own.
 */
package unnamed;

import android.content.Context;

public final class AppContext {
    public static volatile Context context;

    private AppContext() {
    }
}
