/*
 * Icons built once on first use by the code that draws them (g0: the downward arrow of the
 * conversation panel's jump pill).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class mg0 {
    public static ImageVector g0;
}
