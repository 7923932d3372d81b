/*
 * An animated value with optional bounds (the code's Animatable): state is the running value that
 * an animation updates frame by frame, and coerceValue clamps a value into the bounds, so an
 * animation that leaves them stops at the bound it crossed.
 */
package unnamed;

public final class ScaffoldState {
    public final AnimationTarget state;
    public final Comparable lowerBound;
    public final Comparable upperBound;

    public ScaffoldState(Object initialValue, Comparable lowerBound, Comparable upperBound) {
        this.state = new AnimationTarget(initialValue);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public static Object coerceValue(ScaffoldState $this, Object value) {
        if ($this.lowerBound != null && $this.lowerBound.compareTo(value) > 0) {
            return $this.lowerBound;
        }
        if ($this.upperBound != null && $this.upperBound.compareTo(value) < 0) {
            return $this.upperBound;
        }
        return value;
    }
}
