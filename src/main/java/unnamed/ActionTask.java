/*
 * Adapts a two-argument call into a render request: invoke takes the composer as its first
 * argument, ignores the second, and hands the stored callback to the dispatcher.
 */
package unnamed;

public final class ActionTask implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final EventDispatcher dispatcher;
    public final ActionCallback source;

    public ActionTask(EventDispatcher dispatcher, ActionCallback action, int p1ItemsSize, int i) {
        this.variant = i;
        this.dispatcher = dispatcher;
        this.source = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                this.dispatcher.render(this.source, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                this.dispatcher.render(this.source, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
        }
    }
}
