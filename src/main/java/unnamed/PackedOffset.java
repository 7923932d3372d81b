/*
 * An offset packed into one long, x in the high and y in the low 32 bits, as an object (what an
 * alignment function returns); x and y read a packed Offset's float coordinates.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
