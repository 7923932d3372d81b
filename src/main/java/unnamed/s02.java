/*
 * Wraps a map from anchor to float position and answers position queries over it: nearest anchor,
 * nearest anchor in one direction, smallest position, and one anchor's position. Missing answers
 * come back as null for anchors and NaN for positions rather than as exceptions. Equality, hashing
 * and text output depend on the map alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class s02 {
   public final Map anchors;

   public s02(Map anchors) {
      super();
      this.anchors = anchors;
   }

   /**
    * With anchors A=0 and B=100, position 40 gives A, since 40 beats 60. A tie keeps the entry met
    * first because only a strictly smaller distance replaces it, and an empty map gives null.
    */
   public final Object closestAnchor(float position) {
      Iterator iterator = this.anchors.entrySet().iterator();
      Object closest;
      if (!iterator.hasNext()) {
         closest = null;
      } else {
         closest = iterator.next();
         if (iterator.hasNext()) {
            float bestDistance = Math.abs(position - ((Number)((Map.Entry)closest).getValue()).floatValue());

            do {
               Object candidate = iterator.next();
               float distance = Math.abs(position - ((Number)((Map.Entry)candidate).getValue()).floatValue());
               if (Float.compare(bestDistance, distance) > 0) {
                  closest = candidate;
                  bestDistance = distance;
               }
            } while(iterator.hasNext());
         }
      }

      Map.Entry entry = (Map.Entry)closest;
      if (entry != null) {
         return entry.getKey();
      }

      return null;
   }

   /**
    * Upwards, only anchors at or above position count; otherwise only those at or below. With A=0,
    * B=100 and position 40, upwards gives B and downwards gives A. If no anchor qualifies, the
    * first entry is returned, and a one-entry map returns its entry without any side check.
    */
   public final Object closestAnchor(float position, boolean searchUpwards) {
      Iterator iterator = this.anchors.entrySet().iterator();
      Object closest;
      if (!iterator.hasNext()) {
         closest = null;
      } else {
         closest = iterator.next();
         if (iterator.hasNext()) {
            float value = ((Number)((Map.Entry)closest).getValue()).floatValue();
            float bestDistance;
            if (searchUpwards) {
               bestDistance = value - position;
            } else {
               bestDistance = position - value;
            }

            // anchors on the wrong side never win
            if (bestDistance < 0.0F) {
               bestDistance = Float.POSITIVE_INFINITY;
            }

            do {
               Object candidate = iterator.next();
               float candidateValue = ((Number)((Map.Entry)candidate).getValue()).floatValue();
               float distance;
               if (searchUpwards) {
                  distance = candidateValue - position;
               } else {
                  distance = position - candidateValue;
               }

               if (distance < 0.0F) {
                  distance = Float.POSITIVE_INFINITY;
               }

               if (Float.compare(bestDistance, distance) > 0) {
                  closest = candidate;
                  bestDistance = distance;
               }
            } while(iterator.hasNext());
         }
      }

      Map.Entry entry = (Map.Entry)closest;
      if (entry != null) {
         return entry.getKey();
      }

      return null;
   }

   public final float minPosition() {
      Iterable positions = (Iterable)this.anchors.values();
      Iterator iterator = positions.iterator();
      Float min;
      if (!iterator.hasNext()) {
         min = null;
      } else {
         float value = ((Number)iterator.next()).floatValue();

         while(iterator.hasNext()) {
            value = Math.min(value, ((Number)iterator.next()).floatValue());
         }

         min = value;
      }

      // An empty map gives NaN rather than a number that could be mistaken for a real position.
      return min != null ? min : Float.NaN;
   }

   public final float positionOf(Object anchor) {
      // Values are cast to Float, and an anchor absent from the map gives NaN.
      Float position = (Float)this.anchors.get(anchor);
      return position != null ? position : Float.NaN;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof s02)) {
         return false;
      }

      return Objects2.areEqual(this.anchors, ((s02)other).anchors);
   }

   @Override
   public final int hashCode() {
      return this.anchors.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "MapDraggableAnchors(" + this.anchors + ')';
   }
}
