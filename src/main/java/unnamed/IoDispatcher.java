/*
 * A dispatcher that hands every block to yk0.instance.scheduler. dispatch and dispatchYield differ
 * only in the third flag, which is true on the yield path.
 */
package unnamed;

public final class IoDispatcher extends Dispatcher {
   public static final IoDispatcher instance = new IoDispatcher();

   @Override
   public final void dispatch(DispatchContext context, Runnable block) {
      yk0.instance.scheduler.dispatch(block, true, false);
   }

   @Override
   public final void dispatchYield(DispatchContext context, Runnable block) {
      yk0.instance.scheduler.dispatch(block, true, true);
   }

   @Override
   public final Dispatcher limitedParallelism(int parallelism) {
      StateFactory.checkParallelism(parallelism);
      return parallelism >= SchedulerConfig.maxParallelism ? this : super.limitedParallelism(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
