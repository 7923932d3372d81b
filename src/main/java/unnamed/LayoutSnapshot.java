/*
 * What an item keeps while it is composed: the swipe controller, the swipe state and the prefetch
 * scheduler it was composed with.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public final class LayoutSnapshot {
    public final SwipeController controller;
    public final SwipeState swipeState;
    public final PrefetchScheduler scheduler;

    public LayoutSnapshot(SwipeController controller, SwipeState swipeState, PrefetchScheduler scheduler) {
        this.controller = controller;
        this.swipeState = swipeState;
        this.scheduler = scheduler;
    }
}
