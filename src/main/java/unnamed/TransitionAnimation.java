/*
 * One animation of a TransitionGroup: animation computes its value at a play time, valueState
 * shows the current value, offsetTime is the group time it (re)started at, and owner's
 * refreshNeeded flag is cleared whenever a frame moves it on.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TransitionAnimation {
    public final TimedAnimation animation;
    public final TransitionOwner owner;
    public final MutableState valueState;
    public boolean restart;
    public boolean finished;
    public long offsetTime;

    public TransitionAnimation(TimedAnimation animation, TransitionOwner owner) {
        this.animation = animation;
        this.owner = owner;
        this.valueState = StateFactory.create(animation.valueAt(0L));
    }

    /** The animation's curve: a linear run from initialValue to targetValue over durationMillis. */
    public static final class TimedAnimation {
        public final float initialValue;
        public final Object targetValue;
        public final long durationMillis;

        public TimedAnimation(float initialValue, float targetValue, long durationMillis) {
            this.initialValue = initialValue;
            this.targetValue = targetValue;
            this.durationMillis = durationMillis;
        }

        public Object valueAt(long playTime) {
            float target = ((Number) targetValue).floatValue();
            if (isFinishedAt(playTime)) {
                return target;
            }
            return initialValue + (target - initialValue) * Math.max(0L, playTime) / durationMillis;
        }

        public boolean isFinishedAt(long playTime) {
            return playTime >= durationMillis;
        }
    }

    /** What holds the animations; refreshNeeded is set when it wants a fresh frame. */
    public static final class TransitionOwner {
        public final MutableState refreshNeeded = StateFactory.create(Boolean.FALSE);
    }
}
