/*
 * Resource helper: G closes a resource after use, keeping the error that ended the use as the
 * primary one. d is the conversation panel's composer (MessageComposerBar), P a graphics layer
 * modifier, L the composite key hash; s, t and u the icon button's shape key, padding and icon
 * size (dp); J the bookmark with a minus sign (remove from Later).
 */
package unnamed;

import java.io.Closeable;

public final class ya4 {
    public static final Object s = eb3.FULL;
    public static final float t = 8.0F;
    public static final float u = 24.0F;

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static int L(androidx.compose.runtime.Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    public static void G(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    public static void d(WorkspaceSync workspace, Conversation conversation, int conversationId, Integer threadId, String placeholder,
            n61 onSent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MessageComposerBar.Bar(workspace, conversation, conversationId, threadId, placeholder, onSent, composer, changed, defaults);
    }

    /** The bookmark with a minus sign (remove from Later). */
    public static androidx.compose.ui.graphics.vector.ImageVector J() {
        return PathIcons.get("Outlined.BookmarkRemove",
                "M17,3H7c-1.1,0 -1.99,0.9 -1.99,2L5,21l7,-3 7,3V5c0,-1.1 -0.9,-2 -2,-2zM17,18l-5,-2.18L7,18V5h10v13zM9,9h6v2H9z");
    }
}
