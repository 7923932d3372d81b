/*
 * Per-stream running totals of units counted and units acknowledged. Updates and the
 * unacknowledged read are synchronized on the counter, so each update changes both sums together.
 */
package unnamed;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Flag bit 1 zeroes totalDelta and bit 2 zeroes acknowledgedDelta. Negative deltas fail before
     * any change. The acknowledged-over-total check runs on both new sums before either is stored. Example: total 10,
     * acknowledged 4, update(c, 5, 3, 0) gives 15 and 7, leaving 8 unacknowledged.
     */
    public static void update(WindowCounter counter, long totalDelta, long acknowledgedDelta, int flags) {
        if ((flags & 1) != 0) {
            totalDelta = 0L;
        }

        if ((flags & 2) != 0) {
            acknowledgedDelta = 0L;
        }

        synchronized (counter) {
            if (!(totalDelta >= 0L)) {
                throw new IllegalStateException("Check failed.");
            } else if (!(acknowledgedDelta >= 0L)) {
                throw new IllegalStateException("Check failed.");
            } else {
                long newTotal = counter.total + totalDelta;
                long newAcknowledged = counter.acknowledged + acknowledgedDelta;

                if (newAcknowledged > newTotal) {
                    throw new IllegalStateException("Check failed.");
                }

                counter.total = newTotal;
                counter.acknowledged = newAcknowledged;
            }
        }
    }

    /**
     * Equals total minus acknowledged; the update checks keep this from going negative.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnacknowledged() + ")";
    }

}
