/*
 * A two-argument composable callback that renders target in one of two ways, chosen by the
 * constructor that built it. The three-argument constructor routes to Widgets.Divider and
 * forwards flags as a separate argument. The two-argument constructor routes to Spacer and
 * folds flags into the changed mask.
 */
package unnamed;

public final class DispatchFunction implements kotlin.jvm.functions.Function2 {
   // Selects which composable this lambda forwards to.
   public final int variant;
   public final androidx.compose.ui.Modifier target;
   public final int flags;

   public DispatchFunction(androidx.compose.ui.Modifier target, int flags) {
      this.variant = 1;
      this.target = target;
      this.flags = flags;
   }

   /**
    * marker is not stored; it only selects this overload, and with it variant 0.
    */
   public DispatchFunction(androidx.compose.ui.Modifier target, int marker, int flags) {
      this.variant = 0;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int flags = this.flags;
      androidx.compose.ui.Modifier target = this.target;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (variant) {
         case 0:
            // The changed mask here is built from 1 alone, and flags travels as its own argument.
            Widgets.Divider(target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), flags);
            return unit;
         default:
            // Here flags is ORed with 1 before updateChangedFlags, for example flags 4 becomes 5.
            androidx.compose.foundation.layout.SpacerKt.Spacer(target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return unit;
      }
   }
}
