/*
 * What a constraints-dependent body is handed: the measure scope it is composed in (its density,
 * also as a DensityScale) and the constraints the layout was given.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class ConstraintsScope {
    public final SubcomposeMeasureScope scope;
    public final Constraints constraints;
    public final DensityScale density;

    public ConstraintsScope(SubcomposeMeasureScope scope, Constraints constraints) {
        this.scope = scope;
        this.constraints = constraints;
        this.density = new DensityScale(scope.getDensity());
    }
}
