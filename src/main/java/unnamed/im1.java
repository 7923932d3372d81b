/*
 * Kotlin's Intrinsics under the code's name im1: q is the null-tolerant equality that Kotlin's ==
 * compiles to.
 */
package unnamed;

public final class im1 {
    public static boolean q(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
