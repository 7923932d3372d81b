/*
 * Message and path builders the compiled helpers share: formatPair and formatRange join labels and
 * numbers in order, startPath begins a vector path at a point.
 */
package unnamed;

public final class SyntheticOutline {
    /** first, then label, then second, then label2: (3, 5, "index: ", ", size: ") gives "index: 3, size: 5". */
    public static String formatPair(int first, int second, String label, String label2) {
        return label + first + label2 + second;
    }

    public static String formatRange(String label, int first, String label2, int second, String label3) {
        return label + first + label2 + second + label3;
    }

    public static androidx.compose.ui.graphics.vector.PathBuilder startPath(float x, float y) {
        androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
