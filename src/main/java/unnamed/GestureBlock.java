/*
 * The block a GestureDetectorHandler runs in its own coroutine scope (ScopeFactory.withScope): it
 * holds the pointer-input scope, the loop, the timeout and the event source, and runs no step of
 * its own (none is in the code).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class GestureBlock implements kotlin.jvm.functions.Function2 {
    public final PointerInputScope scope;
    public final GestureLoop loop;
    public final TimeoutFunction timeout;
    public final PointerEventSource source;
    public final int kind;

    public GestureBlock(PointerInputScope scope, GestureLoop loop, TimeoutFunction timeout, PointerEventSource source, Object completion, int kind) {
        this.scope = scope;
        this.loop = loop;
        this.timeout = timeout;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
