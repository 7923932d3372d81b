/*
 * The coordinates of one layout node's measured content as the alignment-line and child-measurable
 * helpers read them; the layout engine that measures the node provides them. isMeasuring and
 * isAligning are set by the helper while it asks the node to measure again.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureResult;

public abstract class LayoutNodeWrapper implements LayoutCoordinates {
    public boolean isMeasuring;
    public boolean isAligning;

    public abstract LayoutNodeWrapper getParentWrapper();

    public abstract MeasureResult getMeasureResult();

    public abstract int getAlignmentLinePosition(AlignmentLine alignmentLine);

    public abstract void requestMeasure();

    /** The position in the parent, x in the high 32 bits and y in the low 32. */
    public abstract long getPositionOffsetX();

    public abstract LayoutNode getLayoutNode();
}
