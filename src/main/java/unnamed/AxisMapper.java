/*
 * Maps a double through a TransferRange in one of two directions, chosen by variant.
 */
package unnamed;

public final class AxisMapper implements DoubleMapper {
   public final int variant;
   public final TransferRange range;

   public AxisMapper(TransferRange range, int variant) {
      super();
      this.variant = variant;
      this.range = range;
   }

   /**
    * Variant 0 transfers the value and then limits the result to min..max. Any other variant
    * limits the input first and then applies inverseTransfer; with min 0 and max 1, an input of
    * 1.3 is treated as 1 before inversion.
    */
   @Override
   public final double map(double value) {
      int variant = this.variant;
      TransferRange range = this.range;
      switch(variant) {
         case 0:
            value = kotlin.ranges.RangesKt.coerceIn(range.transfer.map(value), range.min, range.max);
            break;
         default:
            value = range.inverseTransfer.map(kotlin.ranges.RangesKt.coerceIn(value, range.min, range.max));
      }

      return value;
   }
}
