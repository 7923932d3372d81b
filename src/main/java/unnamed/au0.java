/*
 * Kotlin's empty list under the code's name: au0.e is the one shared empty list.
 */
package unnamed;

import java.util.List;

public final class au0 {
    public static final List e = kotlin.collections.EmptyList.INSTANCE;
}
