/*
 * An immutable value for a drop shadow, made of a colour, an offset and a blur radius, with NONE
 * as a default of zero blur and zero offset. equals compares colour and offset through helper
 * comparisons and compares the radius with ==, so a NaN radius never matches. toString builds a
 * readable form of the three fields.
 */
package unnamed;

public final class Shadow {
   public static final Shadow NONE;
   public final long color;
   public final long offset;
   public final float blurRadius;

   static {
      NONE = new Shadow(0.0F, ContextFactory.color(4278190080L), 0L);
   }

   /**
    * The radius comes first in the argument list, unlike the field order; NONE passes radius 0, a
    * fixed colour and packed offset 0.
    */
   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object other) {
      Shadow shadow;
      if (this != other) {
         boolean same;
         if (other instanceof Shadow) {
            shadow = (Shadow)other;
         } else {
            shadow = null;
         }

         if (shadow != null) {
            long otherColor = shadow.color;
            if (Colors2.areEqual(this.color, otherColor) && OffsetUtils.areEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
               same = true;
            } else {
               same = false;
            }

            if (same) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int seed = Colors2.hashSeed;
      // Takes the colour's hash times 31, mixes it with the offset in HashHelper.mix, then adds
      // the radius's hash.
      return HashUtils.combine(Long.hashCode(this.color) * 31, 31, this.offset) + Float.hashCode(this.blurRadius);
   }

   @Override
   public final String toString() {
      // Builds "Shadow(color=..., offset=..., blurRadius=...)", using helpers to format the colour
      // and the offset.
      StringBuilder builder = new StringBuilder("Shadow(color=");
      Colors2.appendColor(this.color, builder, ", offset=");
      builder.append((Object)OffsetUtils.format(this.offset));
      builder.append(", blurRadius=");
      return Helpers.closeWith(builder, this.blurRadius, ')');
   }
}
