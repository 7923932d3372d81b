/*
 * A callback that reports whether a value source's packed pair is specified. It clears both sign
 * bits of the pair and compares the rest with the unspecified marker.
 */
package unnamed;

public final class FiniteCheck implements ActionCallback {
   public final int kind;
   public final androidx.compose.ui.geometry.Offset value;

   public FiniteCheck(androidx.compose.ui.geometry.Offset value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   // True when the packed pair is not the unspecified marker.
   @Override
   public final Object invoke() {
      int variant = this.kind;
      boolean unset = false;
      boolean result;
      if (variant != 0) {
         result = unset;
         // The mask clears bits 31 and 63, so a pair that differs from the marker only in sign
         // still counts as unspecified.
         if ((0x7fffffff7fffffffL & this.value.getPackedValue()) != 9205357640488583168L) {
            result = true;
         }
      } else {
         result = unset;
         if ((0x7fffffff7fffffffL & this.value.getPackedValue()) != 9205357640488583168L) {
            result = true;
         }
      }

      return result;
   }
}
