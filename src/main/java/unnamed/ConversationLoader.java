/*
 * Callable that loads a FontSpec for the captured path, context and results list through
 * FontLoader.load. Any throwable from the load is caught and returned as FontSpec(-3), so failures
 * reach the caller as a value rather than as an exception.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationLoader implements Callable {
    public final /* synthetic */ String path;
    public final /* synthetic */ Context context;
    public final /* synthetic */ ArrayList results;

    public /* synthetic */ ConversationLoader(String path, Context context, ArrayList results) {
        this.path = path;
        this.context = context;
        this.results = results;
    }

    @Override
    public final Object call() {
        FontSpec fontSpec;
        try {
            fontSpec = FontLoader.load(this.path, this.context, this.results);
        } catch (final Throwable t) {
            fontSpec = new FontSpec(-3);
        }
        return fontSpec;
    }
}
