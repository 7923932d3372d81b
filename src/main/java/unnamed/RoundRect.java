/*
 * Immutable rounded-rectangle value made of four edge floats plus four corner radii. Each radius
 * is a long holding the x radius in the upper 32 bits and the y radius in the lower 32 bits.
 * Equality, hashing and the text form all read the same eight fields. toString collapses the four
 * corners into one value when they match.
 */
package unnamed;

/**
 * A rectangle given by its four sides, with a corner radius for each corner.
 * Each corner radius packs its x value in the high 32 bits and its y value in the low 32 bits.
 *
 * @see RoundRects
 */
public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Corners run clockwise from the top left. To unpack one, take (int)(v >> 32) for x and
     * (int)(v & 0xFFFFFFFF) for y, then pass each through Float.intBitsToFloat, as toString does.
     */
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        RoundRects.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoundRect) {
                RoundRect that = (RoundRect)other;
                // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, so edges
                // are matched by float ordering rather than ==. Corners are compared through
                // packedEquals rather than plain long equality.
                if (Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0 && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0 && ChatUiUtils.packedEquals(this.topLeft, that.topLeft) && ChatUiUtils.packedEquals(this.topRight, that.topRight) && ChatUiUtils.packedEquals(this.bottomRight, that.bottomRight) && ChatUiUtils.packedEquals(this.bottomLeft, that.bottomLeft)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four edges and then the four corners into the hash with the usual
        // multiply-by-31 chain.
        int hash = Float.hashCode(this.left) * 31;
        hash = HashUtils.mix(this.top, hash, 31);
        hash = HashUtils.mix(this.right, hash, 31);
        hash = HashUtils.mix(this.bottom, hash, 31);
        hash = HashUtils.combine(hash, 31, this.topLeft);
        hash = HashUtils.combine(hash, 31, this.topRight);
        hash = HashUtils.combine(hash, 31, this.bottomRight);
        return hash + Long.hashCode(this.bottomLeft);
    }

    @Override
    public final String toString() {
        String rect = h81.J(this.left) + ", " + h81.J(this.top) + ", " + h81.J(this.right) + ", " + h81.J(this.bottom);
        long topLeft = this.topLeft;
        long topRight = this.topRight;
        // When all four corners are equal, only one corner is printed. For example, corners that
        // all pack x=8 and y=8 print as a single radius value, while x=8 and y=4 print separate x
        // and y values.
        if (ChatUiUtils.packedEquals(topLeft, topRight) && ChatUiUtils.packedEquals(topRight, this.bottomRight) && ChatUiUtils.packedEquals(this.bottomRight, this.bottomLeft)) {
            float radiusX = Float.intBitsToFloat((int)(topLeft >> 32));
            float radiusY = Float.intBitsToFloat((int)(topLeft & 4294967295L));
            return radiusX == radiusY ? "RoundRect(rect=" + rect + ", radius=" + h81.J(Float.intBitsToFloat((int)(topLeft >> 32))) + ")" : "RoundRect(rect=" + rect + ", x=" + h81.J(Float.intBitsToFloat((int)(topLeft >> 32))) + ", y=" + h81.J(Float.intBitsToFloat((int)(topLeft & 4294967295L))) + ")";
        } else {
            // Corners that differ are each printed through cornerRadiusToString.
            return "RoundRect(rect=" + rect + ", topLeft=" + ChatUiUtils.cornerRadiusToString(topLeft) + ", topRight=" + ChatUiUtils.cornerRadiusToString(topRight) + ", bottomRight=" + ChatUiUtils.cornerRadiusToString(this.bottomRight) + ", bottomLeft=" + ChatUiUtils.cornerRadiusToString(this.bottomLeft) + ")";
        }
    }
}
