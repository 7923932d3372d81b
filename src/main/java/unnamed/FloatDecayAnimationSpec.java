/*
 * Animation spec over floats (Compose's FloatAnimationSpec): implementations give duration, value and velocity at a play time, and
 * the defaults derive the final value and a vectorized form from them.
 */
package unnamed;

public interface FloatDecayAnimationSpec extends androidx.compose.animation.core.FloatAnimationSpec {
    @Override
    default androidx.compose.animation.core.VectorizedFloatAnimationSpec vectorize(androidx.compose.animation.core.TwoWayConverter converter) {
        // The converter is ignored; the vectorized spec wraps this float spec.
        return new androidx.compose.animation.core.VectorizedFloatAnimationSpec(this);
    }

    default float getEndValue(float initialValue, float initialVelocity, float converter) {
        // The value at the full duration is taken as the end value.
        long durationMillis = this.getDurationNanos(initialValue, initialVelocity, converter);
        return this.getValueFromNanos(durationMillis, initialValue, initialVelocity, converter);
    }

    long getDurationNanos(float initialValue, float initialVelocity, float converter);

    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity, float converter);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity, float converter);
}
