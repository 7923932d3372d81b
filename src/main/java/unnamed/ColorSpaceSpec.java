/*
 * A colour space as the bitmap code describes it: name, primaries, white point, either parametric
 * transfer parameters or the toLinear and toGamma curves, the XYZ transform (NaN first when none is
 * given), and the range of the components (whiteX to whiteY). from() reads them from one of the
 * platform's RGB colour spaces; a space that is not RGB keeps its name only.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class ColorSpaceSpec {
    public final String name;
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final TransferParams transfer;
    public final float[] transform;
    public final DoubleUnaryOperator toLinear;
    public final DoubleUnaryOperator toGamma;
    public final float whiteX;
    public final float whiteY;

    public ColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, TransferParams transfer, float[] transform,
            DoubleUnaryOperator toLinear, DoubleUnaryOperator toGamma, float whiteX, float whiteY) {
        this.name = name;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transfer = transfer;
        this.transform = transform;
        this.toLinear = toLinear;
        this.toGamma = toGamma;
        this.whiteX = whiteX;
        this.whiteY = whiteY;
    }

    public static ColorSpaceSpec from(ColorSpace space) {
        if (!(space instanceof ColorSpace.Rgb)) {
            return new ColorSpaceSpec(space.getName(), null, null, null, new float[] {Float.NaN}, null, null,
                    space.getMinValue(0), space.getMaxValue(0));
        }
        ColorSpace.Rgb rgb = (ColorSpace.Rgb) space;
        ColorSpace.Rgb.TransferParameters parameters = rgb.getTransferParameters();
        TransferParams transfer = parameters == null ? null
                : new TransferParams(parameters.a, parameters.b, parameters.c, parameters.d, parameters.e, parameters.f, parameters.g);
        float[] xy = rgb.getWhitePoint();
        return new ColorSpaceSpec(rgb.getName(), rgb.getPrimaries(), new WhitePoint(xy[0], xy[1]), transfer, rgb.getTransform(),
                rgb.getEotf(), rgb.getOetf(), rgb.getMinValue(0), rgb.getMaxValue(0));
    }
}
