/*
 * Compose pointer-input handler that, each time it is invoked with a pointer input scope, builds a
 * gesture loop and a timeout function from its four stored values and runs them together inside a
 * new scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GestureDetectorHandler implements PointerInputEventHandler {
    public final Theme scope;

    public final Account key;

    public final GestureModifier modifier;

    public final Account timeoutDispatcher;


    public GestureDetectorHandler(Theme theme, Account dispatcher, GestureModifier modifier, Account timeoutDispatcher) {

        this.scope = theme;

        this.key = dispatcher;

        this.modifier = modifier;

        this.timeoutDispatcher = timeoutDispatcher;

    }


    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler

    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {

        // The loop is built from the first three stored values; the fourth goes only to the
        // timeout function.
        GestureLoop pointerEventLoop = new GestureLoop(this.scope, this.key, this.modifier, null);

        TimeoutFunction timeoutFn = new TimeoutFunction(4, this.timeoutDispatcher);

        GestureConstant defaults = GestureDefaults.DEFAULT;

        PointerEventSource eventSource = new PointerEventSource(pointerInputScope);

        // The block receives the input scope, the loop, the timeout function and an event source
        // wrapping that same scope. A suspended result is passed up unchanged; otherwise the call
        // completes with Unit.
        Object result = ScopeFactory.withScope(new GestureBlock(pointerInputScope, pointerEventLoop, timeoutFn, eventSource, null, 11), continuation);

        Unit unit = Unit.INSTANCE;

        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }
}
