/*
 * Array helpers: an insertion-ordered set of an array's elements, and whether a char array holds a
 * char.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayUtils {
    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static boolean contains(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(int[] values, int value) {
        for (int element : values) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
