/*
 * Effects of a transition's child animations, by kind: 27 adds a value animation to its transition
 * and removes it when the animation leaves the composition; 26 removes a deferred animation when
 * it leaves.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class PairLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Transition transition = (Transition) first;
        if (kind == 27) {
            Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) second;
            transition.addAnimation$animation_core(animation);
            return () -> transition.removeAnimation$animation_core(animation);
        }
        Transition.DeferredAnimation animation = (Transition.DeferredAnimation) second;
        return () -> transition.removeAnimation$animation_core(animation);
    }
}
