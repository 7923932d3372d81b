/*
 * Shared helpers of the Compose code. intRangeUntil gives the IntRange from start up to end,
 * exclusive.
 */
package unnamed;

public final class ComposeUtils {
    public static IntRange intRangeUntil(int start, int end) {
        return new IntRange(start, end - 1);
    }
}
