/*
 * A restart scope as the UI code sees it: endRestartGroup (t) returns it, and the code then sets
 * block to an object that calls the same composable again with the arguments it captured. When the
 * runtime recomposes the scope, the block runs with the runtime's composer wrapped as the code's
 * Composer. A caller that passes its own block to updateScope replaces this one.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScope implements ScopeUpdateScope {
    public final ScopeUpdateScope scope;
    /** Called with (composer, changed) when the scope recomposes; null recomposes nothing. */
    public Function2 block;

    public ComposeScope(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            Function2 restart = this.block;
            if (restart != null) {
                restart.invoke(Composer.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }
}
