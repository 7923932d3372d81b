/*
 * One sample of a VelocityTracker's ring buffer: a value and the time (ms) it was seen at; the
 * tracker reuses each object in place.
 */
package unnamed;

public final class Sample {
    public long time;
    public float value;
}
