/*
 * A composable callback that renders one of two rows for the stored callback: variant 0 draws
 * NewSectionRow and any other variant draws Objects2.row. The changed argument of invoke is
 * ignored, since both branches pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), and the result is always
 * ny3.INSTANCE.
 */
package unnamed;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final ActionCallback callback;

   public DispatchLambda(int ignored, int variant, ActionCallback callback) {
      super();
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int variant = this.variant;
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      ActionCallback callback = this.callback;
      Composer composer = (Composer)composerArg;
      switch(variant) {
         case 0:
            AppUtilsKt.NewSectionRow(callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
            break;
         default:
            Objects2.row(callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
      }

      return result;
   }
}
