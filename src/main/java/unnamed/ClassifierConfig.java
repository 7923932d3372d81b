/*
 * Text classification session set-up: ensureLoaded loads the session-context class (API 28), and
 * createSessionContext starts the context of a session for a package and widget type.
 */
package unnamed;

import android.view.textclassifier.TextClassificationContext;

public final class ClassifierConfig {
    private ClassifierConfig() {
    }

    public static void ensureLoaded() {
        try {
            Class.forName("android.view.textclassifier.TextClassificationContext");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TextClassificationContext.Builder createSessionContext(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
