/*
 * rememberLazyListState under the code's name yu1: a(firstIndex, firstOffset, composer, defaults).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class yu1 {
    public static LazyListState a(int firstIndex, int firstOffset, androidx.compose.runtime.Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstIndex, firstOffset, composer, 0, defaults);
    }
}
