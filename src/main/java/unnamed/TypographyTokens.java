/*
 * A vertical alignment of the children of a row (Compose's Alignment.Vertical under the code's
 * name).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public interface TypographyTokens extends Alignment.Vertical {
}
