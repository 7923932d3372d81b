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

   /** A length in dp as whole pixels at this scope's density (an infinite length stays unbounded). */
   default int roundToPx(float dp) {
      float px = dp * this.getDensity();
      return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
   }
}
