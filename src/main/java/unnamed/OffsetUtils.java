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

   /** Whether two packed offsets are equal (Compose's Offset equality). */
   public static boolean areEqual(long a, long b) {
      return a == b;
   }

   /** A packed offset as text, "Offset(x, y)" with one decimal, or "Offset.Unspecified". */
   public static String format(long packed) {
      return PackedOffset.x(packed) != PackedOffset.x(packed) && PackedOffset.y(packed) != PackedOffset.y(packed) ? "Offset.Unspecified"
            : "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", PackedOffset.x(packed)) + ", " + String.format(java.util.Locale.ROOT, "%.1f", PackedOffset.y(packed)) + ")";
   }
}
