/*
 * Single-method contract for animating a float value inside a ScrollAnimator with a continuation.
 */
package unnamed;

public interface FloatAnimation {
    Object animate(ScrollAnimator animationScope, float value, kotlin.coroutines.Continuation animationContinuation);
}
