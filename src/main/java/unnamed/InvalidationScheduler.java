/*
 * Holds a listener, a host and two v82 collections, and puts at most one invalidateNodes task on
 * the host's queue.
 */
package unnamed;

public final class InvalidationScheduler {
    public final j31 listener;
    public final w8 host;
    public final v82 nodes;
    public final v82 targets;
    public boolean scheduled;

    public InvalidationScheduler(j31 listener, w8 host) {
        this.listener = listener;
        this.host = host;
        v82 emptySet = x33.a;
        this.nodes = new v82();
        this.targets = new v82();
    }

    // queues the invalidation pass on the host once
    public final void scheduleInvalidation() {
        // Once scheduled is true, every later call returns early.
        if (this.scheduled) {
            return;
        }
        l8 task = new l8(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 2);
        m82 queue = this.host.D0;
        // The task is added only when g reports no position for it, so it is never queued twice.
        if (queue.g(task) < 0) {
            queue.a(task);
        }
        this.scheduled = true;
    }
}
