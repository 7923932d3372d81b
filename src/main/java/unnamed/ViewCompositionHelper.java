/*
 * Reads the androidx.compose.runtime.CompositionContext stored in a view's tag under the composition-context id, returning
 * null when that tag is absent or holds some other type.
 */
package unnamed;

import android.view.View;

import team.hilo.app.R;

public abstract class ViewCompositionHelper {
    public static final androidx.collection.MutableScatterMap sharedTracker;

    public static final androidx.compose.runtime.CompositionContext getCompositionContext(final View view) {
        final Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof androidx.compose.runtime.CompositionContext) {
            return (androidx.compose.runtime.CompositionContext)tag;
        }
        return null;
    }

    static {
        long[] emptyLongs = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;
        // Created once at class load and shared by every user of this class.
        sharedTracker = new androidx.collection.MutableScatterMap();
    }
}
