/*
 * Compose helpers under the code's name h81: L(changed) turns a caller's changed flags into the
 * ones a restart block passes on when it runs the composable again (updateChangedFlags), J(value)
 * prints a float with one decimal as Compose's geometry types print themselves.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class h81 {
    public static int L(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    public static String J(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
