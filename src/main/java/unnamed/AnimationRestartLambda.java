/*
 * Restart block of UtilityHelpers.updateAnimatedValue: runs it again with the arguments it captured.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the transition, its animation state, the initial and target values, the spec and the
 * changed flags of one UtilityHelpers.updateAnimatedValue call; invoke repeats that call with the
 * Composer it is handed as first argument and returns Unit.
 */
public final class AnimationRestartLambda implements Function2 {
    public final Transition transition;
    public final Transition.TransitionAnimationState animation;
    public final Object initialValue;
    public final Object targetValue;
    public final FiniteAnimationSpec spec;
    public final int changed;
    public final int kind;

    public AnimationRestartLambda(Transition transition, Transition.TransitionAnimationState animation, Object initialValue, Object targetValue, FiniteAnimationSpec spec, int changed, int kind) {
        this.transition = transition;
        this.animation = animation;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags are passed with their lowest bit set before h81.L sees them: 4 becomes
        // 5, while 5 stays 5.
        UtilityHelpers.updateAnimatedValue(transition, animation, initialValue, targetValue, spec, (Composer) composer, h81.L(changed | 1));
        return Unit.INSTANCE;
    }
}
