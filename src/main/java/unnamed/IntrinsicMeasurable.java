/*
 * A child that can be asked for its intrinsic sizes (Compose's IntrinsicMeasurable) and measured
 * under packed Compose constraints from Java, giving its placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface IntrinsicMeasurable extends androidx.compose.ui.layout.IntrinsicMeasurable {
    Placeable measure(long constraints);
}
