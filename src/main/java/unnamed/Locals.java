/*
 * The composition locals that UtilityHelpers' selection container reads, under the names it gives
 * them: density is the clipboard (LocalClipboard), layoutDirection the haptic feedback
 * (LocalHapticFeedback), textStyle the text toolbar (LocalTextToolbar). DENSITY is the screen's
 * pixels per dp (the display's own unless provided).
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class Locals {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalClipboard();
    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal textStyle = CompositionLocalsKt.getLocalTextToolbar();
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalKt.staticCompositionLocalOf(
            () -> new DensityScale(Resources.getSystem().getDisplayMetrics().density));
}
