/*
 * One running animation as its frame callback sees it: valueState is the animated value at this
 * frame, and cancel stops the animation after the callback returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimationScope {
    public final MutableState valueState;
    public boolean running = true;

    public AnimationScope(Object initialValue) {
        this.valueState = StateFactory.create(initialValue);
    }

    public void cancel() {
        running = false;
    }
}
