/*
 * Resource helper: G closes a resource after use, keeping the error that ended the use as the
 * primary one. d is the conversation panel's composer (MessageComposerBar).
 */
package unnamed;

import java.io.Closeable;

public final class ya4 {
    public static void G(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    public static void d(WorkspaceSync workspace, Conversation conversation, int conversationId, Integer threadId, String placeholder,
            n61 onSent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MessageComposerBar.Bar(workspace, conversation, conversationId, threadId, placeholder, onSent, composer, changed, defaults);
    }
}
