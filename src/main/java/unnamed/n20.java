/*
 * The composition local of the colour scheme (n20.a); one scheme unless the content provides
 * another.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n20 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(l20::new);
}
