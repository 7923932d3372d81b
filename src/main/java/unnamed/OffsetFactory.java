/*
 * Packs an offset's float coordinates into one long (Compose's Offset): x in the high and y in the
 * low 32 bits; PackedOffset reads them back.
 */
package unnamed;

public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
