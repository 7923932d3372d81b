/*
 * The composition local of the content colour (wa0.a, an h20): what icons and text inside a
 * control are drawn in, black unless provided.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class wa0 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(null, () -> new h20(h20.b));
}
