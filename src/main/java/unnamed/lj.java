/*
 * Array helpers under the code's name lj: T0 copies an array into a new list in its order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class lj {
    public static List T0(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
