/*
 * The entered watchdogs in the order they time out: a binary heap on timeoutAt whose members keep
 * their slot in queueIndex (-1 when not queued). first is the soonest. TimeoutWatchdog.lock guards
 * it.
 */
package unnamed;

import java.util.Arrays;

/**
 * Keeps a min-heap whose order rests on the sign of timeoutAt differences, so ordering stays right
 * across long wraparound. add appends and sifts up, and remove fills the hole with the last node
 * and sifts it. swap rewrites queueIndex on both nodes, which lets remove find a node's slot
 * without searching.
 */
public final class ObjectPool {
    public TimeoutWatchdog[] items;
    public int size;

    public ObjectPool(int size) {
        this.items = new TimeoutWatchdog[size];
    }

    public TimeoutWatchdog first() {
        return this.size == 0 ? null : this.items[0];
    }

    public void add(TimeoutWatchdog node) {
        if (this.size == this.items.length) {
            // Doubling when full keeps appends amortized constant time.
            this.items = Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size] = node;
        node.queueIndex = this.size;
        this.size++;
        siftUp(node.queueIndex);
    }

    public void remove(TimeoutWatchdog node) {
        int index = node.queueIndex;
        if (index < 0) {
            return;
        }
        // Clearing the index first makes a second remove of the same node return early.
        node.queueIndex = -1;
        this.size--;
        TimeoutWatchdog last = this.items[this.size];
        this.items[this.size] = null;
        // If the removed node held the last slot, nothing needs moving.
        if (index != this.size) {
            this.items[index] = last;
            last.queueIndex = index;
            siftDown(index);
            // The moved node may belong above or below its new slot, and only one sift moves it;
            // siftUp reads last.queueIndex because siftDown may have changed it.
            siftUp(last.queueIndex);
        }
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (this.items[parent].timeoutAt - this.items[index].timeoutAt <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int smallest = index;
            // Slot i's children are 2i+1 and 2i+2; the size bound skips absent ones.
            for (int child = 2 * index + 1; child <= 2 * index + 2 && child < this.size; child++) {
                if (this.items[child].timeoutAt - this.items[smallest].timeoutAt < 0) {
                    smallest = child;
                }
            }
            if (smallest == index) {
                return;
            }
            swap(index, smallest);
            index = smallest;
        }
    }

    private void swap(int a, int b) {
        TimeoutWatchdog node = this.items[a];
        this.items[a] = this.items[b];
        this.items[b] = node;
        this.items[a].queueIndex = a;
        this.items[b].queueIndex = b;
    }
}
