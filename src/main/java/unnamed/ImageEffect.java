/*
 * The disposable effect of a remembered transition (kind 0 for one that follows a transition
 * state, 1 for one made from a target value): when the transition leaves the composition it is
 * told so, which ends its running animations.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ImageEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Transition transition;
    public final int kind;

    public ImageEffect(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return () -> transition.onDisposed$animation_core();
    }
}
