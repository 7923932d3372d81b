/*
 * Compose pointer-input handler that stores five values, including start and end drag callbacks.
 * Each time it is invoked, it runs a PointerGestureLoop built from those values through
 * ResultUtils.runScoped on the given pointer input scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final Text scope;
    public final SelectionItem gestureState;
    public final Action onDragStart;
    public final Action onDragEnd;
    public final Account pointerDispatcher;

    public PointerGestureHandler(Text scope, SelectionItem gestureState, Action onDragStart, Action onDragEnd, Account pointerDispatcher) {
        this.scope = scope;
        this.gestureState = gestureState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.pointerDispatcher = pointerDispatcher;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Text artifactCommentStore = this.scope;
        SelectionItem stateRef = this.gestureState;
        Action onDragStart = this.onDragStart;
        Action onDragEnd = this.onDragEnd;
        Account dispatcher = this.pointerDispatcher;
        // All five stored values go into a fresh loop on every invocation, so each input scope
        // gets its own loop instance.
        Object result = ResultUtils.runScoped(pointerInputScope, new PointerGestureLoop(artifactCommentStore, stateRef, onDragStart, onDragEnd, dispatcher, null), continuation);
        // A suspended call passes COROUTINE_SUSPENDED up so the caller resumes later; a completed
        // one returns Unit whatever the loop produced.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
