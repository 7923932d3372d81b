/*
 * Kotlin extension functions under the code's name Extensions: listOf(element) is a one-element
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Extensions {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
