/*
 * Coroutine whose isIgnorable treats a ChildCancelledException as handled and hands every other
 * throwable to handleUnhandled, returning its answer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CancellationAwareHandler extends AbstractCoroutine {


   public CancellationAwareHandler(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }

   @Override
   public final boolean isIgnorable(Throwable throwable) {
      return throwable instanceof ChildCancelledException || handleUnhandled(throwable);
   }
}
