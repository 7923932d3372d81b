/*
 * Places a measured item inside a box of offsetX by offsetY. It computes the leftover space, asks
 * the owner's alignment function for a packed offset from that space and the current layout
 * direction, and places the item there. The alignment function is read on every invoke, so a
 * change to it applies to the next placement.
 */
package unnamed;

public final class PlacementLambda implements Action {
   public final AlignmentNode owner;
   public final int offsetX;
   public final MeasuredItem bounds;
   public final int offsetY;
   public final LayoutScope layoutDirectionSource;

   public PlacementLambda(AlignmentNode owner, int offsetX, MeasuredItem bounds, int offsetY, LayoutScope layoutDirectionSource) {
      this.owner = owner;
      this.offsetX = offsetX;
      this.bounds = bounds;
      this.offsetY = offsetY;
      this.layoutDirectionSource = layoutDirectionSource;
   }

   @Override
   public final Object invoke(Object arg) {
      ScopeBase scope = (ScopeBase) arg;
      kotlin.jvm.functions.Function2 alignment = this.owner.alignmentFunction;
      MeasuredItem bounds = this.bounds;
      // The leftover space is negative when the item is larger than the box, for example a box 100
      // wide and an item 120 wide give -20. Masking y below keeps a negative y from sign-extending
      // into the x half.
      int remainingX = this.offsetX - bounds.width;
      int remainingY = this.offsetY - bounds.height;
      // Packs the free space as x in the high and y in the low 32 bits.
      long packed = (long) remainingX << 32 | remainingY & 4294967295L;
      PackedOffset offset = (PackedOffset) alignment.invoke(new PackedSize(packed), this.layoutDirectionSource.getLayoutDirection());
      ScopeBase.place(scope, bounds, offset.packedValue);
      return Unit.INSTANCE;
   }
}
