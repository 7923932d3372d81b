/*
 * Watchdog whose enter and exit track, under one shared static lock, whether a timeout is pending.
 * State 0 is idle, 1 means entered and handed to WatchdogQueue, and 2 is reported by exit as timed
 * out. Calls must alternate enter then exit; a second enter without an exit throws.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutWatchdog extends okio.Timeout {
   public static TimeoutWatchdog head;
   public static final ObjectPool pool;
   public static final ReentrantLock lock;
   public static final Condition condition;
   public static final long TIMEOUT_MILLIS;
   public static final long TIMEOUT_NANOS;
   public int state;
   public long timeoutAt;
   public int queueIndex = -1;

   static {
      ObjectPool initialPool = new ObjectPool(0);
      initialPool.items = new TimeoutWatchdog[8];
      pool = initialPool;
      lock = new ReentrantLock();
      condition = lock.newCondition();
      TIMEOUT_MILLIS = 60000L;
      TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(60000L);
   }

   public final void enter() {
      long timeout = this.timeoutNanos();
      boolean hasDeadline = this.hasDeadline();
      // With no timeout and no deadline, nothing is scheduled and state stays 0, so the matching
      // exit returns false.
      if (timeout == 0L && !hasDeadline) {
         return;
      }
      ReentrantLock lock = TimeoutWatchdog.lock;
      lock.lock();
      try {
         if (state != 0) {
            throw new IllegalStateException("Unbalanced enter/exit");
         }
         state = 1;
         WatchdogQueue.schedule(this);
      } finally {
         lock.unlock();
      }
   }

   /** Returns true if the watchdog timed out while it was entered. */
   public final boolean exit() {
      ReentrantLock lock = TimeoutWatchdog.lock;
      lock.lock();
      try {
         int previous = this.state;
         this.state = 0;
         // The timeout is still pending, so the entry is removed from the pool and no timeout is
         // reported.
         if (previous == 1) {
            pool.remove(this);
            return false;
         }
         return previous == 2;
      } finally {
         lock.unlock();
      }
   }

   public void timedOut() {
   }

   public IOException newTimeoutException(IOException cause) {
      throw null;
   }

}
