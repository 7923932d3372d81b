/*
 * LocalSelectionRegistrar under the code's name a93.a.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

public final class a93 {
    public static final ProvidableCompositionLocal a = SelectionRegistrarKt.getLocalSelectionRegistrar();
}
