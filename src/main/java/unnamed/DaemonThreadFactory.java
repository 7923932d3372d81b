/*
 * A ThreadFactory that gives every new thread the same fixed name and the daemon flag chosen at
 * construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
   public final String name;
   public final boolean daemon;

   public DaemonThreadFactory(String name, boolean daemon) {
      this.name = name;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The name is not numbered, so all threads from one factory share it.
      Thread thread = new Thread(runnable, name);
      thread.setDaemon(daemon);
      return thread;
   }
}
