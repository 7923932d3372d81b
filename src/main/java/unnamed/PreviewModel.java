/*
 * The previews a list shows (one text each) as an observable state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

public final class PreviewModel {
    public final MutableState items = StateFactory.create(Collections.emptyList());
}
