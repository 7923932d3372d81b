/*
 * Holds a chromaticity pair, and method a converts it to XYZ scaled so Y is 1. Equality uses
 * Float.compare on both fields, so NaN matches NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class WhitePoint {
   public final float x;
   public final float y;

   public WhitePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public final float[] a() {
      float x = this.x;
      float y = this.y;
      // For x 0.25 and y 0.5 this gives [0.5, 1, 0.5]; a y of 0 yields infinite or NaN components.
      float[] xyz = new float[]{x / y, 1.0F, (1.0F - x - y) / y};
      return xyz;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint point = (WhitePoint) other;
         return Float.compare(this.x, point.x) == 0 && Float.compare(this.y, point.y) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.x);
      return result * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
   }
}
