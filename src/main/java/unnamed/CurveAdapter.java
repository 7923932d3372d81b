/*
 * A colour space's transfer curve handed to the platform: kind 0 is the curve to linear values
 * (the electro-optical transfer), kind 1 the curve back (the opto-electronic one).
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class CurveAdapter implements DoubleUnaryOperator {
    public final DoubleUnaryOperator curve;
    public final int kind;

    public CurveAdapter(DoubleUnaryOperator curve, int kind) {
        this.curve = curve;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return curve.applyAsDouble(value);
    }
}
