/*
 * Holds two preset offset specs and a helper that rebuilds a packed offset with any NaN coordinate
 * replaced by zero, leaving other values unchanged.
 */
package unnamed;

public abstract class OffsetUtils {
   public static final OffsetSpec HORIZONTAL_SPEC = new OffsetSpec(3, 0, null);
   public static final OffsetSpec VERTICAL_SPEC = new OffsetSpec(3, 1, null);

   // replaces NaN coordinates of a packed offset with zero
   public static final long sanitizeOffset(long packed) {
      return OffsetFactory.pack(Float.isNaN(PackedOffset.x(packed)) ? 0.0F : PackedOffset.x(packed), !Float.isNaN(PackedOffset.y(packed)) ? PackedOffset.y(packed) : 0.0F);
   }
}
