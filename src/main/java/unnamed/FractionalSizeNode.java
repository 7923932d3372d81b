/*
 * Layout modifier that fixes the child's size on each allowed axis to the incoming maximum times
 * fraction, clamped into the incoming min and max. The child is measured with those constraints
 * and placed at the child's own measured size.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** Measures to a fixed fraction of available space along configured orientations. */
public final class FractionalSizeNode extends ModifierNode implements LayoutModifier {
    /**
     * Multiplied by the incoming maximum and rounded to the nearest pixel.
     */
    public float fraction;
    /**
     * Vertical leaves width untouched, Horizontal leaves height untouched, and any other value
     * sizes both axes.
     */
    public Orientation orientation;

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(LayoutScope layoutScope, androidx.compose.ui.layout.Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Unbounded widths are passed through unchanged, since no fraction of them can be
        // computed.
        if (ConstraintsReader.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            // Example: max 300 with fraction 0.5 gives 150; if the minimum is 200, the clamp below
            // raises it to 200.
            int width = Math.round(ConstraintsReader.maxWidth(constraints) * this.fraction);
            int lowerBound = ConstraintsReader.minWidth(constraints);
            int upperBound = ConstraintsReader.maxWidth(constraints);
            if (width < lowerBound) {
                width = lowerBound;
            }
            if (width > upperBound) {
                width = upperBound;
            }
            // Setting min equal to max makes the width constraint tight, so the child must take
            // exactly this width.
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintsReader.minWidth(constraints);
            maxWidth = ConstraintsReader.maxWidth(constraints);
        }
        if (ConstraintsReader.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int height = Math.round(ConstraintsReader.maxHeight(constraints) * this.fraction);
            int lowerBound = ConstraintsReader.minHeight(constraints);
            int upperBound = ConstraintsReader.maxHeight(constraints);
            if (height < lowerBound) {
                height = lowerBound;
            }
            if (height > upperBound) {
                height = upperBound;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintsReader.minHeight(constraints);
            maxHeight = ConstraintsReader.maxHeight(constraints);
        }
        Placeable placeable = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        // The reported size comes from the placeable, not from the computed constraints.
        return layoutScope.layoutWithAlignment(placeable.width, placeable.height, EmptyMapHolder.EMPTY, new PlacementAction(placeable, 4));
    }
}
