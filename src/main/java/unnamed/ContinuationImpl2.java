/*
 * Resumes ApiService.uploadAvatar: it saves the delivered result, sets the sign bit of labelFlags,
 * and calls uploadAvatar again, passing itself as the continuation and null for the other
 * arguments.
 */
package unnamed;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final ApiService owner;
   public int labelFlags;

   public ContinuationImpl2(ApiService owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the top bit and keeps the other bits of labelFlags.
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.uploadAvatar(null, null, null, null, this);
   }
}
