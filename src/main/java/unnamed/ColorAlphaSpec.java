/*
 * The weight modifier of a child of a row or column: the child takes weight's share of the space
 * left after the unweighted children, filling it when fill is true.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColorAlphaSpec extends FillModifier {
    public final float weight;
    public final boolean fill;

    public ColorAlphaSpec(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
        this.weight = weight;
        this.fill = fill;
    }
}
