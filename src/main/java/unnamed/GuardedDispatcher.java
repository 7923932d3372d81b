/*
 * Pairs a text input host with a platform text input service, and forwards state updates to that
 * service only while this object is the host's current session.
 */
package unnamed;

public final class GuardedDispatcher {

    public final TextInputHost stateRef;

    public final androidx.compose.ui.text.input.PlatformTextInputService emitter;

    public GuardedDispatcher(TextInputHost stateHolder, androidx.compose.ui.text.input.PlatformTextInputService emitter) {
        stateRef = stateHolder;
        this.emitter = emitter;
    }

    public final void dispatchIfCurrent(androidx.compose.ui.text.input.TextFieldValue tokens, androidx.compose.ui.text.input.TextFieldValue before) {
        // A dispatcher left behind after a newer session starts fails this check, so its updates
        // are dropped.
        if (Objects2.areEqual((GuardedDispatcher) stateRef.currentSession.get(), this)) {
            emitter.updateState(tokens, before);
        }
    }
}
