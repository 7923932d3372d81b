/*
 * Single-method contract for animating a float value inside an AnimationScope with a continuation.
 */
package unnamed;

public interface FloatAnimation {
    Object animate(AnimationScope animationScope, float value, AnimationContinuation animationContinuation);
}
