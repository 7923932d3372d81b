/*
 * Immutable value of four integer insets, with field-by-field equality, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class InsetsValues {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public InsetsValues(int left, int top, int right, int bottom) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another InsetsValues with the same four values; the check stops at the first
      // field that differs.
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsValues)) {
         return false;
      } else {
         InsetsValues that = (InsetsValues)other;
         if (this.left != that.left) {
            return false;
         } else if (this.top != that.top) {
            return false;
         } else if (this.right != that.right) {
            return false;
         } else {
            return this.bottom == that.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in left, top, right, bottom order. (1, 2, 3, 4) gives
      // 33, then 1026, then 31810.
      int result = this.left * 31 + this.top;
      result = result * 31 + this.right;
      result = result * 31 + this.bottom;
      return result;
   }

   @Override
   public final String toString() {
      return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
   }
}
