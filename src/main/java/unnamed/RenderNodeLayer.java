/*
 * Implements a graphics layer on an Android RenderNode. Each setter stores its value in a field
 * and pushes it to the node, and each getter returns the stored field, so only the matrix and the
 * display-list state are read back from the node. Drawing records into the node: the shared
 * wrapped canvas is pointed at the node's recording canvas while the block runs through a reusable
 * draw scope. updateClipState and applyLayerTypeIfNeeded turn the combined clip, outline,
 * blend-mode and layer-type fields into node calls. Until setRect runs, size is zero and the draw
 * scope gets a zero size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements GraphicsLayerBackend {
   /**
    * Is reused across draws; its wrapped canvas is redirected to the recording canvas for the
    * length of each draw.
    */
   public final CanvasHolder canvasState = new CanvasHolder();
   public final DrawScopeImpl drawContext = new DrawScopeImpl();
   public final RenderNode renderNode;
   /**
    * Holds the packed size handed to the draw scope; it is zero until setRect converts a rect
    * size.
    */
   public long size;
   public float translationX;
   public float translationY;
   /**
    * Holds the requested clipping, which updateClipState combines with hasOutline.
    */
   public boolean clip;
   /**
    * Holds the last clip-to-bounds value sent to the node, so an unchanged value causes no node
    * call.
    */
   public boolean appliedClip;
   public float alpha;
   public int layerType;
   public int blendMode;
   /**
    * Is created lazily by resetPaint or setBlendMode and is passed as it is, possibly null, to the
    * compositing calls.
    */
   public Paint paint;
   public float rotationX;
   public float rotationZ;
   public float scaleX;
   public float scaleY;
   /**
    * setPivotOffset stores this value and also sends it to the node as the ambient shadow colour.
    */
   public long pivotOffset;
   public Matrix matrix;
   /**
    * setPosition stores this value and also sends it to the node as the spot shadow colour.
    */
   public long position;
   public float cameraDistance;
   public boolean hasOutline;
   /**
    * Holds the last clip-to-outline value sent to the node.
    */
   public boolean appliedShadow;

   public RenderNodeLayer() {
      super();
      this.renderNode = RenderNodeCompat.create();
      this.size = 0L;
      RenderNodeCompat.initialize(this.renderNode);
      // Runs before any paint exists, so this first compositing call receives a null paint.
      this.applyLayerType(this.renderNode, 0);
      this.alpha = 1.0F;
      // Blend mode 3 is the only value for which applyLayerTypeIfNeeded keeps the stored layer
      // type.
      this.blendMode = 3;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.position = Colors2.DEFAULT_COLOR;
      this.pivotOffset = Colors2.DEFAULT_COLOR;
      this.cameraDistance = (float)8;
      this.layerType = 0;
   }

   @Override
   public final void draw(DensityValue density, LayoutDirectionValue layoutDirection, GraphicsLayerHandle layer, DrawBlock block) {
      DrawScopeImpl drawScope = this.drawContext;
      RecordingCanvas recordingCanvas = this.renderNode.beginRecording();

      try {
         CanvasHolder holder = this.canvasState;
         WrappedCanvas wrapped = holder.wrappedCanvas;
         Canvas previousCanvas = wrapped.canvas;
         wrapped.canvas = recordingCanvas;
         DrawParams params = drawScope.drawParams;
         params.setDensity(density);
         params.setLayoutDirection(layoutDirection);
         params.graphicsLayer = layer;
         params.setSize(this.size);
         params.setCanvas(wrapped);
         block.invoke(drawScope);
         // Puts back the canvas the holder had before this draw, so later users of the holder draw
         // where they did before.
         holder.wrappedCanvas.canvas = previousCanvas;
      } finally {
         // Sits in finally so that every beginRecording is matched by an endRecording, even when
         // the block throws.
         this.renderNode.endRecording();
      }

   }

   /**
    * Maps a layer type to node calls. Type 1 forces a compositing layer with overlapping
    * rendering, type 2 turns both off, and any other value turns the layer off but keeps
    * overlapping rendering.
    */
   public final void applyLayerType(RenderNode node, int type) {
      Paint layerPaint = this.paint;
      if (type == 1) {
         RenderNodeCompat.enableCompositingLayer(node, layerPaint);
         RenderNodeCompat.enableOverlappingRendering(node);
      } else if (type == 2) {
         RenderNodeCompat.disableCompositingLayer(node, layerPaint);
         RenderNodeCompat.disableOverlappingRendering(node);
      } else {
         RenderNodeCompat.disableCompositingLayer(node, layerPaint);
         RenderNodeCompat.enableOverlappingRendering(node);
      }

   }

   /**
    * Picks the type actually applied. A stored type 1 always wins; otherwise any blend mode other
    * than 3 forces type 1; otherwise the stored type is used. For example, layerType 0 with
    * blendMode 5 applies type 1, and layerType 2 with blendMode 3 applies type 2.
    */
   public final void applyLayerTypeIfNeeded() {
      int type = this.layerType;
      if (type != 1) {
         if (this.blendMode != 3) {
            this.applyLayerType(this.renderNode, 1);
         } else {
            this.applyLayerType(this.renderNode, type);
         }

      } else {
         this.applyLayerType(this.renderNode, 1);
      }
   }

   /**
    * Splits the clip request: with an outline the node clips to the outline, without one it clips
    * to its bounds, and never to both. A node call is made only when a derived value differs from
    * the one last applied.
    */
   public final void updateClipState() {
      boolean clip = this.clip;
      boolean clipToOutline = false;
      boolean clipToBounds;
      if (clip && !this.hasOutline) {
         clipToBounds = true;
      } else {
         clipToBounds = false;
      }

      if (clip && this.hasOutline) {
         clipToOutline = true;
      }

      if (clipToBounds != this.appliedClip) {
         this.appliedClip = clipToBounds;
         RenderNodeCompat.setClipToBounds(this.renderNode, clipToBounds);
      }

      if (clipToOutline != this.appliedShadow) {
         this.appliedShadow = clipToOutline;
         RenderNodeCompat.setClipToOutline(this.renderNode, clipToOutline);
      }
   }

   @Override
   public final void setPosition(long value) {
      this.position = value;
      // Converts the packed value to ARGB and applies it as the node's spot shadow colour.
      RenderNodeHelper.setSpotShadowColor(this.renderNode, ContextFactory.toArgb(value));
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   @Override
   public final void setOutline(Outline outline, long outlineSize) {
      RenderNodeCompat.setOutline(this.renderNode, outline);
      boolean present;
      if (outline != null) {
         present = true;
      } else {
         present = false;
      }

      // A null outline clears hasOutline, so a requested clip falls back to the node's bounds.
      this.hasOutline = present;
      this.updateClipState();
   }

   @Override
   public final void setClip(boolean value) {
      this.clip = value;
      this.updateClipState();
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final void setAlpha(float value) {
      this.alpha = value;
      RenderNodeCompat.setAlpha(this.renderNode, value);
   }

   @Override
   public final float getScaleX() {
      return this.scaleX;
   }

   @Override
   public final void setScaleX(float value) {
      this.scaleX = value;
      RenderNodeCompat.setScaleX(this.renderNode, value);
   }

   @Override
   public final float getScaleY() {
      return this.scaleY;
   }

   @Override
   public final void setScaleY(float value) {
      this.scaleY = value;
      RenderNodeCompat.setScaleY(this.renderNode, value);
   }

   @Override
   public final float getTranslationX() {
      return this.translationX;
   }

   @Override
   public final void setTranslationX(float value) {
      this.translationX = value;
      RenderNodeCompat.setTranslationX(this.renderNode, value);
   }

   @Override
   public final float getTranslationY() {
      return this.translationY;
   }

   @Override
   public final void setTranslationY(float value) {
      this.translationY = value;
      RenderNodeCompat.setTranslationY(this.renderNode, value);
   }

   @Override
   public final float getRotationX() {
      return this.rotationX;
   }

   @Override
   public final void setRotationX(float value) {
      this.rotationX = value;
      RenderNodeHelper.setRotationX(this.renderNode, value);
   }

   @Override
   public final float getRotationZ() {
      return this.rotationZ;
   }

   @Override
   public final void setRotationZ(float value) {
      this.rotationZ = value;
      RenderNodeHelper.setRotationZ(this.renderNode, value);
   }

   @Override
   public final void setPivot(long value) {
      RenderNode node = this.renderNode;
      // The unspecified offset resets the pivot to the node's center.
      if ((value & 0x7fffffff7fffffffL) == 9205357640488583168L) {
         RenderNodeCompat.resetPivot(node);
      } else {
         // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
         RenderNodeCompat.setPivotX(node, Float.intBitsToFloat((int)(value >> 32)));
         RenderNodeCompat.setPivotY(this.renderNode, Float.intBitsToFloat((int)(value & 4294967295L)));
      }

   }

   @Override
   public final long getPivotOffset() {
      return this.pivotOffset;
   }

   @Override
   public final void clearPivot() {
      RenderNodeHelper.clearPivot(this.renderNode);
   }

   @Override
   public final void setPivotOffset(long value) {
      this.pivotOffset = value;
      // Converts the value to ARGB and applies it as the ambient shadow colour.
      RenderNodeCompat.setAmbientShadowColor(this.renderNode, ContextFactory.toArgb(value));
   }

   @Override
   public final int getLayerType() {
      return this.layerType;
   }

   @Override
   public final void setLayerType(int value) {
      this.layerType = value;
      // Goes through applyLayerTypeIfNeeded, so a blend mode other than 3 still overrides the
      // requested type.
      this.applyLayerTypeIfNeeded();
   }

   @Override
   public final void setCameraDistance(float value) {
      this.cameraDistance = value;
      RenderNodeCompat.setCameraDistance(this.renderNode, value);
   }

   @Override
   public final float getCameraDistance() {
      return this.cameraDistance;
   }

   /**
    * Creates the paint on first use, clears its colour filter, and reapplies the layer type so the
    * node receives the updated paint.
    */
   @Override
   public final void resetPaint() {
      Paint current = this.paint;
      Paint layerPaint;
      if (current != null) {
         layerPaint = current;
      } else {
         layerPaint = new Paint();
         this.paint = layerPaint;
      }

      layerPaint.setColorFilter(null);
      this.applyLayerTypeIfNeeded();
   }

   @Override
   public final int getBlendMode() {
      return this.blendMode;
   }

   @Override
   public final void setBlendMode(int value) {
      this.blendMode = value;
      Paint current = this.paint;
      Paint layerPaint;
      if (current != null) {
         layerPaint = current;
      } else {
         layerPaint = new Paint();
         this.paint = layerPaint;
      }

      // Updates the paint's blend mode before the layer type is reapplied, so the compositing call
      // sees the new mode.
      layerPaint.setBlendMode(IconCache.toBlendMode(value));
      this.applyLayerTypeIfNeeded();
   }

   @Override
   public final LayerRenderEffect getRenderEffect() {
      // This layer stores no render effect or shadow alpha, so these getters always return null
      // and zero.
      return null;
   }

   @Override
   public final float getSpotShadowAlpha() {
      return 0.0F;
   }

   @Override
   public final float getAmbientShadowAlpha() {
      return 0.0F;
   }

   @Override
   public final void discardDisplayList() {
      this.renderNode.discardDisplayList();
   }

   @Override
   public final boolean hasDisplayList() {
      return this.renderNode.hasDisplayList();
   }

   @Override
   public final void reset() {
      RenderNodeCompat.releaseNode(this.renderNode);
   }

   @Override
   public final Matrix getMatrix() {
      // Reuses one lazily created Matrix. Each call overwrites it with the node's current
      // transform, so a caller that keeps the result sees it change on the next call.
      Matrix result = this.matrix;
      if (result == null) {
         result = new Matrix();
         this.matrix = result;
      }

      this.renderNode.getMatrix(result);
      return result;
   }

   /**
    * Casts target to WrappedCanvas and replays the recorded node onto its underlying canvas; any
    * other DrawCanvas fails the cast.
    */
   @Override
   public final void drawInto(DrawCanvas target) {
      Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
      ((WrappedCanvas)target).canvas.drawRenderNode(this.renderNode);
   }

   @Override
   public final void setRect(int left, int top, long rectSize) {
      // rectSize packs width in the high 32 bits and height in the low 32 bits. For example, left
      // 10, top 20, width 100 and height 50 give bounds from 10,20 to 110,70.
      RenderNodeHelper.setPosition(this.renderNode, left, top, left + (int)(rectSize >> 32), top + (int)(rectSize & 4294967295L));
      // The converted size is what the next draw hands to the draw scope.
      this.size = SizeUtils.toSize(rectSize);
   }
}
