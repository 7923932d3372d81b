/*
 * Undoes a view registration when disposed. It removes the attach-state listener from the view,
 * drops the held disposable from that view's disposables set, and returns Unit. All three values
 * are kept in final fields, so dispose needs nothing from its caller.
 */
package unnamed;

import android.view.View;

public final class ViewDetachCleanup extends OrdinalKey implements ActionCallback {
   public final HostView view;
   public final ViewAttachListener attachListener;
   public final Disposable disposables;

   public ViewDetachCleanup(HostView view, ViewAttachListener attachListener, Disposable disposables) {
      super(0);
      this.view = view;
      this.attachListener = attachListener;
      this.disposables = disposables;
   }

   @Override
   public final Object dispose() {
      ViewAttachListener att = this.attachListener;
      View v = this.view;
      v.removeOnAttachStateChangeListener(att);
      StateFactory.getDisposables(v).set.remove(this.disposables);
      return Unit.INSTANCE;
   }
}
