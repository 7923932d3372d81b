/*
 * Holds the suspended state of dismissSavedItem: two lists, an index, the resumed result, and a
 * label whose sign bit is set on resume before re-entry.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListContinuation extends ContinuationImpl {
   public List firstList;
   public List secondList;
   public int index;
   public Object result;
   public int label;
   public final ActivityFeedViewModel owner;

   public ListContinuation(ActivityFeedViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.dismissSavedItem(null, this);
   }
}
