/*
 * Immutable record of a start time and value and an end time and value.
 */
package unnamed;

public final class TimedRange extends Object {
    public final long startTime;
    public final float startValue;
    public final long endTime;
    public final float endValue;

    public TimedRange(long startTime, float startValue, long endTime, float endValue) {
        this.startTime = startTime;
        this.startValue = startValue;
        this.endTime = endTime;
        this.endValue = endValue;
    }
}
