/*
 * Wraps a measurable so it is laid out at its own intrinsic size. Every intrinsic query goes
 * unchanged to delegate. measure asks delegate for its min or max intrinsic width or height and
 * sizes the result from that. The variant picks the enum family that dimension and intrinsicSize
 * are cast to: 0 needs IntrinsicWidthHeight and IntrinsicMinMax, 1 needs ChartDimension and
 * ChartIntrinsicSize, and any other value needs the Grid types. A wrong family fails with
 * ClassCastException in measure.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class IntrinsicMeasurePolicy implements IntrinsicMeasurable {
    public final IntrinsicMeasurable delegate;
    public final Enum dimension;
    public final Enum intrinsicSize;
    /**
     * Passed on as the last IntrinsicLayoutResult argument. Any value other than 0 and 1 behaves
     * like 2 and passes 2.
     */
    public final int variant;

    /**
     * intrinsicSize comes before dimension in the parameters, the reverse of the field order.
     */
    public IntrinsicMeasurePolicy(IntrinsicMeasurable delegate, Enum intrinsicSize, Enum dimension, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.intrinsicSize = intrinsicSize;
        this.dimension = dimension;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        switch (this.variant) {
            case 1:
            case 2: {
                return this.delegate.minIntrinsicWidth(height);
            }
            default:
                return this.delegate.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        switch (this.variant) {
            case 1:
            case 2: {
                return this.delegate.maxIntrinsicWidth(height);
            }
            default:
                return this.delegate.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        switch (this.variant) {
            case 1:
            case 2: {
                return this.delegate.minIntrinsicHeight(width);
            }
            default:
                return this.delegate.minIntrinsicHeight(width);
        }
    }

    @Override
    public final androidx.compose.ui.layout.Placeable measure(long constraints) {
        int variant = this.variant;
        Enum intrinsicSize = this.intrinsicSize;
        Enum dimension = this.dimension;
        IntrinsicMeasurable delegate = this.delegate;
        // This size is used on the axis that is not measured intrinsically, when the constraints
        // leave that axis unbounded.
        int unbounded = 32767;
        switch (variant) {
            case 0: {
                IntrinsicWidthHeight dim = (IntrinsicWidthHeight) dimension;
                IntrinsicMinMax size = (IntrinsicMinMax) intrinsicSize;
                IntrinsicMinMax max = IntrinsicMinMax.Max;
                IntrinsicLayoutResult result;
                // Say dimension is Width, size is Max and height is finite at 100, and delegate
                // reports a max intrinsic width of 240 for height 100: the result is 240 by 100.
                // With unbounded height it is 240 by 32767. Any size other than Max takes the min
                // intrinsic value.
                if (dim == IntrinsicWidthHeight.Width) {
                    int width = size == max ? delegate.maxIntrinsicWidth(ConstraintBounds.maxHeight(constraints)) : delegate.minIntrinsicWidth(ConstraintBounds.maxHeight(constraints));
                    int height = ConstraintBounds.hasBoundedHeight(constraints) ? ConstraintBounds.maxHeight(constraints) : unbounded;
                    result = new IntrinsicLayoutResult(width, height, 0);
                } else {
                    // The Height case mirrors this: the intrinsic height is asked for at the
                    // constraint width, and the width falls back to 32767 when unbounded.
                    int height = size == max ? delegate.maxIntrinsicHeight(ConstraintBounds.maxWidth(constraints)) : delegate.minIntrinsicHeight(ConstraintBounds.maxWidth(constraints));
                    int width = ConstraintBounds.hasBoundedWidth(constraints) ? ConstraintBounds.maxWidth(constraints) : unbounded;
                    result = new IntrinsicLayoutResult(width, height, 0);
                }
                return result;
            }
            case 1: {
                ChartDimension dim = (ChartDimension) dimension;
                ChartIntrinsicSize size = (ChartIntrinsicSize) intrinsicSize;
                ChartIntrinsicSize max = ChartIntrinsicSize.Max;
                IntrinsicLayoutResult result;
                if (dim == ChartDimension.Width) {
                    int width = size == max ? delegate.maxIntrinsicWidth(ConstraintBounds.maxHeight(constraints)) : delegate.minIntrinsicWidth(ConstraintBounds.maxHeight(constraints));
                    int height = ConstraintBounds.hasBoundedHeight(constraints) ? ConstraintBounds.maxHeight(constraints) : unbounded;
                    result = new IntrinsicLayoutResult(width, height, 1);
                } else {
                    int height = size == max ? delegate.maxIntrinsicHeight(ConstraintBounds.maxWidth(constraints)) : delegate.minIntrinsicHeight(ConstraintBounds.maxWidth(constraints));
                    int width = ConstraintBounds.hasBoundedWidth(constraints) ? ConstraintBounds.maxWidth(constraints) : unbounded;
                    result = new IntrinsicLayoutResult(width, height, 1);
                }
                return result;
            }
            default: {
                GridDimension dim = (GridDimension) dimension;
                GridIntrinsicSize size = (GridIntrinsicSize) intrinsicSize;
                GridIntrinsicSize max = GridIntrinsicSize.Max;
                IntrinsicLayoutResult result;
                if (dim == GridDimension.Width) {
                    int width = size == max ? delegate.maxIntrinsicWidth(ConstraintBounds.maxHeight(constraints)) : delegate.minIntrinsicWidth(ConstraintBounds.maxHeight(constraints));
                    int height = ConstraintBounds.hasBoundedHeight(constraints) ? ConstraintBounds.maxHeight(constraints) : unbounded;
                    result = new IntrinsicLayoutResult(width, height, 2);
                } else {
                    int height = size == max ? delegate.maxIntrinsicHeight(ConstraintBounds.maxWidth(constraints)) : delegate.minIntrinsicHeight(ConstraintBounds.maxWidth(constraints));
                    int width = ConstraintBounds.hasBoundedWidth(constraints) ? ConstraintBounds.maxWidth(constraints) : unbounded;
                    result = new IntrinsicLayoutResult(width, height, 2);
                }
                return result;
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        switch (this.variant) {
            case 1:
            case 2: {
                return this.delegate.maxIntrinsicHeight(width);
            }
            default:
                return this.delegate.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final Object getParentData() {
        switch (this.variant) {
            case 1:
            case 2: {
                return this.delegate.getParentData();
            }
            default:
                return this.delegate.getParentData();
        }
    }

}
