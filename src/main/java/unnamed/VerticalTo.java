/*
 * Path operation that holds only a target y, with value equality on that coordinate.
 */
package unnamed;

public final class VerticalTo extends PathOperation {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalTo)) {
            return false;
        }
        VerticalTo other = (VerticalTo) o;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode below.
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return HashUtils.appendFloatAndClose(new StringBuilder("VerticalTo(y="), y, ')');
    }

}
