/*
 * Extends the platform EdgeEffect so that every absorb, pull and release sets pullDistance to zero
 * before the platform handles the event. It also reads the context's display density once, at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
   /**
    * Is written only with zero in this class, because each event override resets it.
    */
   public float pullDistance;
   public final float density;

   public ScaledEdgeEffect(Context context) {
      super(context);
      // Is read once here, so a later density change does not reach this final field.
      this.density = Modifiers.densityOf(context).density * 1.0F;
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.pullDistance = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      this.pullDistance = 0.0F;
      super.onRelease();
   }
}
