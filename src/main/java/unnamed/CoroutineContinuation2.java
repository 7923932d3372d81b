/*
 * Continuation that stores the resumed result, sets the label's sign bit, and re-enters owner.run
 * with itself so the suspend function continues from its stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
   public SuspendFunction spilledFunction;
   public Object result;
   public int labelState;
   public final SuspendFunction owner;

   public CoroutineContinuation2(SuspendFunction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
