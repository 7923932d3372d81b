/*
 * The empty modifier (Modifier.Companion) under the names the UI code reads it by.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class Empty {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier modifier = Modifier.Companion;

    private Empty() {
    }
}
