/*
 * Compose's layout arrangements (aj's) under the names the UI code reads them by: TOP (top) places a
 * column's children from the top, START a row's children from the start.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical TOP = aj.c;
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Horizontal START = aj.a;

    private Arrangements() {
    }
}
