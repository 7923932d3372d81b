/*
 * Queues entered watchdogs and times them out. schedule (called under TimeoutWatchdog.lock) sets
 * when the watchdog times out, the sooner of its timeout and its deadline, queues it in
 * TimeoutWatchdog.pool and starts the watchdog thread if none runs. The thread waits for the
 * soonest one; when its time comes it leaves the queue, is marked timed out (state 2) and its
 * timedOut runs. The thread ends after TIMEOUT_MILLIS with nothing queued.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class WatchdogQueue {
    static Thread watchdog;

    public static void schedule(TimeoutWatchdog node) {
        long now = System.nanoTime();
        long timeout = node.timeoutNanos();
        boolean hasDeadline = node.hasDeadline();
        if (timeout != 0L && hasDeadline) {
            node.timeoutAt = now + Math.min(timeout, node.deadlineNanoTime() - now);
        } else if (timeout != 0L) {
            node.timeoutAt = now + timeout;
        } else {
            node.timeoutAt = node.deadlineNanoTime();
        }
        TimeoutWatchdog.pool.add(node);
        if (watchdog == null) {
            watchdog = new Thread(WatchdogQueue::run, "Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        if (TimeoutWatchdog.pool.first() == node) {
            TimeoutWatchdog.condition.signal();
        }
    }

    static void run() {
        while (true) {
            TimeoutWatchdog timedOut = null;
            TimeoutWatchdog.lock.lock();
            try {
                TimeoutWatchdog first = TimeoutWatchdog.pool.first();
                if (first == null) {
                    long start = System.nanoTime();
                    TimeoutWatchdog.condition.await(TimeoutWatchdog.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                    if (TimeoutWatchdog.pool.first() == null && System.nanoTime() - start >= TimeoutWatchdog.TIMEOUT_NANOS) {
                        watchdog = null;
                        return;
                    }
                } else {
                    long wait = first.timeoutAt - System.nanoTime();
                    if (wait > 0L) {
                        TimeoutWatchdog.condition.await(wait, TimeUnit.NANOSECONDS);
                    } else {
                        TimeoutWatchdog.pool.remove(first);
                        first.state = 2;
                        timedOut = first;
                    }
                }
            } catch (InterruptedException e) {
                watchdog = null;
                return;
            } finally {
                TimeoutWatchdog.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
