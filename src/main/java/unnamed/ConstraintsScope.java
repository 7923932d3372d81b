/*
 * What a constraints-dependent body is handed: the measure scope it is composed in (its density)
 * and the constraints the layout was given.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class ConstraintsScope {
    public final SubcomposeMeasureScope scope;
    public final Constraints constraints;

    public ConstraintsScope(SubcomposeMeasureScope scope, Constraints constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
/*
 * What content laid out within constraints sees: the screen density and the constraints (packed
 * as ConstraintBits reads them).
 */
package unnamed;

    public ConstraintsScope(DensityScale density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
