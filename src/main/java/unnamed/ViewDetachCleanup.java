/*
 * Undoes a view registration when disposed. It removes the attach-state listener from the view,
 * drops the held disposable from that view's disposables set, and returns Unit. All three values
 * are kept in final fields, so dispose needs nothing from its caller.
 */
package unnamed;

import android.view.View;

public final class ViewDetachCleanup extends OrdinalKey implements ActionCallback {
   public final androidx.compose.ui.platform.AbstractComposeView view;
   public final View.OnAttachStateChangeListener attachListener;
   public final androidx.customview.poolingcontainer.PoolingContainerListener disposables;

   public ViewDetachCleanup(androidx.compose.ui.platform.AbstractComposeView view, View.OnAttachStateChangeListener attachListener, androidx.customview.poolingcontainer.PoolingContainerListener disposables) {
      super(0);
      this.view = view;
      this.attachListener = attachListener;
      this.disposables = disposables;
   }

   @Override
   public final Object invoke() {
      View.OnAttachStateChangeListener att = this.attachListener;
      View v = this.view;
      v.removeOnAttachStateChangeListener(att);
      androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(v, this.disposables);
      return kotlin.Unit.INSTANCE;
   }
}
