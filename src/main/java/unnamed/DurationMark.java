/*
 * TimeMark subclass that stores one duration, measured in nanoseconds.
 */
package unnamed;

public final class DurationMark extends TimeMark {
    public final long durationNanos;

    public DurationMark(long durationNanos) {
        super();
        this.durationNanos = durationNanos;
    }
}
