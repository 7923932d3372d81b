/*
 * Measure scope that produces layout results. layoutWithAlignment forwards to layoutWithPlacement
 * with a null placementBefore block, so implementers supply only the five-argument form.
 */
package unnamed;

import java.util.Map;

public interface LayoutScope extends MeasureScope {
   default MeasureResult layoutWithAlignment(int width, int height, Map alignmentLines, ComposeFunction1 placementBlock) {
      return this.layoutWithPlacement(width, height, alignmentLines, null, placementBlock);
   }

   MeasureResult layoutWithPlacement(int width, int height, Map alignmentLines, ComposeFunction1 placementBefore, ComposeFunction1 placementBlock);
}
