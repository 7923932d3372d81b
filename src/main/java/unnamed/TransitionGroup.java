/*
 * A set of animations played together against one clock: startTime is the frame time they
 * started at (Long.MIN_VALUE before the first frame) and runningState is true while any of them
 * is still running.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TransitionGroup {
    public long startTime = Long.MIN_VALUE;
    public final ObjectVector animations = new ObjectVector();
    public final MutableState runningState = StateFactory.create(Boolean.FALSE);
}
