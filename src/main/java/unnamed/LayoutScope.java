/*
 * Measure scope that produces layout results. layoutWithAlignment forwards to layoutWithPlacement
 * with a null placementBefore block, so implementers supply only the five-argument form.
 */
package unnamed;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public interface LayoutScope extends MeasureScope {
   default MeasureResult layoutWithAlignment(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.layoutWithPlacement(width, height, alignmentLines, null, placementBlock);
   }

   MeasureResult layoutWithPlacement(int width, int height, Map alignmentLines, Function1 placementBefore, Function1 placementBlock);
}
