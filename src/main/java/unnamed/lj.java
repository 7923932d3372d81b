/*
 * Array helpers under the code's name lj: T0 copies an array into a new list in its order;
 * copyLongRange and copyObjectRange copy the elements start..end-1 of one array into another (or the
 * same one) from destOffset on, overlapping ranges included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class lj {
    public static List T0(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static void copyLongRange(long[] source, long[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    public static void copyObjectRange(Object[] source, Object[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }
}
