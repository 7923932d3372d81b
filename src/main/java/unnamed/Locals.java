/*
 * The composition locals that UtilityHelpers' selection container reads, under the names it gives
 * them: density is the clipboard (LocalClipboard), layoutDirection the haptic feedback
 * (LocalHapticFeedback), textStyle the text toolbar (LocalTextToolbar).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class Locals {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalClipboard();
    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal textStyle = CompositionLocalsKt.getLocalTextToolbar();
}
