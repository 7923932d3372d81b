/*
 * The sizes of a row's placed children, each packed in a long: width in the high and height in
 * the low 32 bits.
 */
package unnamed;

public final class PackedSizes {
    public final long[] sizes;

    public PackedSizes(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long get(int index) {
        return sizes[index];
    }
}
