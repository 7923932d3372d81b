/*
 * Reading a packed size (es.j): b its width, a its height, in dp as floats.
 */
package unnamed;

public final class aq0 {
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
