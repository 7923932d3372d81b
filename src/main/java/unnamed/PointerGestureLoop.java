/*
 * The gesture loop of a PointerGestureHandler, run for each gesture (ResultUtils.runScoped): it
 * holds the scope, the gesture state, the drag start and end actions and the dispatcher state, and
 * runs no step of its own (none is in the code).
 */
package unnamed;

public final class PointerGestureLoop implements kotlin.jvm.functions.Function2 {
    public final ArtifactCommentStore scope;
    public final SelectionItem gestureState;
    public final Action onDragStart;
    public final Action onDragEnd;
    public final Account dispatcher;

    public PointerGestureLoop(ArtifactCommentStore scope, SelectionItem gestureState, Action onDragStart, Action onDragEnd, Account dispatcher, Object completion) {
        this.scope = scope;
        this.gestureState = gestureState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object awaitPointerEventScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
