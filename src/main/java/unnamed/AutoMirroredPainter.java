/*
 * Draws a vector painter that it owns. Each draw passes this painter's alpha and color filter to
 * the delegate. When the auto-mirror flag is set and the layout direction is right-to-left, the
 * drawing is flipped horizontally inside a saved canvas state. The intrinsic size, the mirror flag
 * and an extra size value are held in state objects created by the constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class AutoMirroredPainter extends Painter {
   public ColorFilter colorFilter;
   public float alpha;
   public final VectorPainter delegate;
   public final MutableState intrinsicSize;
   public final MutableState autoMirror;
   public final MutableState sizeState;


   @Override
   public final boolean setAlpha(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean setColorFilter(ColorFilter filter) {
      this.colorFilter = filter;
      return true;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((Size) this.intrinsicSize.getValue()).packedValue;
   }



   public AutoMirroredPainter(RenderContext renderScope) {
      this.intrinsicSize = StateFactory.mutableStateOf(new Size(0L));
      this.autoMirror = StateFactory.mutableStateOf(Boolean.FALSE);
      VectorPainter painter = new VectorPainter(renderScope);
      painter.onInvalidate = new InvalidateCallback(18, this);
      this.delegate = painter;
      SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
      this.sizeState = new MutableState(Unit.INSTANCE, policy);
      // Alpha starts fully opaque. setAlpha and setColorFilter only store their value, which takes
      // effect at the next draw.
      this.alpha = 1.0F;
   }

   @Override
   public final void draw(DrawScope drawScope) {
      DrawContext drawContext = drawScope.drawContext;
      ColorFilter maybeColorFilter = this.colorFilter;
      VectorPainter painter = this.delegate;
      // A filter set on this painter wins. The delegate's own filter state applies only when none
      // is set.
      if (maybeColorFilter == null) {
         maybeColorFilter = (ColorFilter) painter.colorFilterState.getValue();
      }

      if (((Boolean) this.autoMirror.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
         long size = drawContext.getSize();
         Canvas canvas = drawContext.canvas;
         // The save token goes to restore in the finally block, so the flip never reaches later
         // drawing, even if the delegate throws.
         long block = canvas.save();
         canvas.getDrawState().push();
         try {
            // mirror horizontally around the center for right-to-left layouts
            ((CanvasTransform) canvas.transform).scale(-1.0F, 1.0F, size);
            painter.draw(drawScope, this.alpha, maybeColorFilter);
         } finally {
            ComposeRecomposeHelper.restore(canvas, block);
         }

      } else {
         painter.draw(drawScope, this.alpha, maybeColorFilter);

      }
      // The value is discarded; the read itself ties each draw to sizeState.
      this.sizeState.getValue();
   }
}
