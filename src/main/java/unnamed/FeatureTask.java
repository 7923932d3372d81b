/*
 * An API call that runs a remote operation on a connected client and reports the outcome through a
 * CompletionSource. registerCallback records the callback as pending in the registry and attaches
 * a listener that runs the registry's removal step. run calls the nested RemoteCall and sorts
 * failures into rethrown, status-based or direct errors. The feature spec supplies the required
 * features, the feature level and the auto-resolve flag that callers query.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureTask extends ApiCall {
   public final CompletionSource callback;
   public final TaskSpec featureSpec;
   public final ExceptionMapper listener;

   public FeatureTask(int type, TaskSpec featureSpec, CompletionSource callback, ExceptionMapper listener) {
      super(type);
      this.callback = callback;
      this.featureSpec = featureSpec;
      this.listener = listener;
      // Type 2 calls may not set autoResolve, so construction fails for that combination; throw
      // null ends the constructor even if fail returns.
      if (type == 2 && featureSpec.autoResolve) {
         ErrorReporter.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
         throw null;
      }
   }

   @Override
   public final void registerCallback(ListenerRegistry registry, boolean flag) {
      // The flag is boxed and stored under the callback, so registering the same callback again
      // replaces its value.
      Boolean value = flag;
      Map pending = (Map)registry.pendingTasks;
      CompletionSource callback = this.callback;
      pending.put(callback, value);
      TaskImpl task = callback.task;
      ListenerRegistry removal = new ListenerRegistry(registry, callback);
      CompletionListener completionListener = new CompletionListener(TaskExecutors.DEFAULT, removal);
      task.listenerQueue.add(completionListener);
      task.flushIfComplete();
   }

   @Override
   public final void run(ApiClientHolder holder) {
      try {
         CompletionSource callback = this.callback;
         try {
            if (false) {
               throw (DeadObjectException)null;
            }

            TaskSpec spec = this.featureSpec;
            com.google.android.gms.common.internal.a client = holder.client;
            ((RemoteCall)((TaskSpec)spec.nested).content).accept(client, callback);
         } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException, so it is caught first and rethrown instead
            // of being turned into a status.
            throw e;
         } catch (RemoteException e) {
            // Any other remote failure becomes a failed status, which setFailedStatus turns into
            // an ApiException on the callback.
            this.setFailedStatus(ApiCall.statusFor(e));
         } catch (RuntimeException e) {
            // A runtime error from the call goes straight to the callback as the task's error.
            callback.setError(e);
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets the checked DeadObjectException leave run, whose signature declares no
         // checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public final void setFailedStatus(Status status) {
      this.listener.getClass();
      ApiException error;
      // Picks ResolvableApiException or ApiException depending on the status, then fails the
      // callback with it.
      if (status.g != null) {
         error = new ResolvableApiException(status);
      } else {
         error = new ApiException(status);
      }

      this.callback.setError(error);
   }

   @Override
   public final void setException(Exception exception) {
      this.callback.setError(exception);
   }

   @Override
   public final boolean autoResolves(ApiClientHolder holder) {
      return this.featureSpec.autoResolve;
   }

   @Override
   public final int getFeatureLevel(ApiClientHolder holder) {
      return this.featureSpec.featureLevel;
   }

   @Override
   public final FeatureDescriptor[] getRequiredFeatures(ApiClientHolder holder) {
      return (FeatureDescriptor[])this.featureSpec.content;
   }
}
