/*
 * Checks network constraints for work. A work spec counts as network-constrained when its
 * constraints carry a network request, and network status is observed through a callback flow
 * built around NetworkCallbackBlock.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityMonitor implements NetworkConstraint {
   public final ConnectivityManager connectivityManager;

   public ConnectivityMonitor(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   @Override
   public final boolean isNetworkAvailable(WorkSpecification spec) {
      // Tests only whether a network request is present, not whether a network is currently up.
      return spec.constraints.getNetworkRequest() != null;
   }

   @Override
   public final CallbackFlow observeNetworkStatus(ConstraintSet constraints) {
      NetworkCallbackBlock block = new NetworkCallbackBlock(constraints, this, null, 0);
      // Passes -2 as the flow capacity, with SUSPEND on overflow, in the empty coroutine context.
      return new CallbackFlow(block, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
   }
}
