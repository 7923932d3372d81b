/*
 * Scrolls a scrollable by a delta inside its scroll scope and answers how much it took.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public final class ScrollHandler {
    public float scrollBy(ScrollScope scope, float delta) {
        return scope.scrollBy(delta);
    }
}
