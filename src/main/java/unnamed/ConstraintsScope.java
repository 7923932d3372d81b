/*
 * What content laid out within constraints sees: the screen density and the constraints (packed
 * as ConstraintBits reads them).
 */
package unnamed;

public final class ConstraintsScope {
    public final DensityScale density;
    public final long constraints;

    public ConstraintsScope(DensityScale density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
