/*
 * The shared empty list (e).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class au0 {
    public static final List e = Collections.emptyList();
}
