/*
 * Wraps an int tag as an ActionRunnable whose run reads the tag and does no further work.
 */
package unnamed;

public final class TickAction implements Runnable {
    public final int tag;

    public TickAction(int tag) {
        this.tag = tag;
    }

    private final void doNothing() {}

    private final void skip() {}

    private final void pass() {}

    @Override
    public final void run() {
        int tag = this.tag;
    }
}
