/*
 * The column scope under the code's name: x20.a is the scope a column's content runs in.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class x20 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
