/*
 * Holds a ripple color, always Colors2.DEFAULT when built with the no-argument constructor.
 * Equality compares colors through Colors2.isSame.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = Colors2.DEFAULT;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        long otherColor = ((RippleConfiguration) obj).color;
        return Colors2.isSame(this.color, otherColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int stable = Colors2.stable;
        // The hash is computed from the raw color bits times 31.
        return Long.hashCode(this.color) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // rippleAlpha is always printed as null, because the class holds no alpha field.
        return "RippleConfiguration(color=" + Colors2.format(this.color) + ", rippleAlpha=null)";
    }
}
