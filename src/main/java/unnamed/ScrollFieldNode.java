/*
 * A text field's vertical scroll as its placement reads it (foundation's
 * VerticalScrollLayoutModifier): the scroll position, the cursor's offset, the transform of the
 * shown text and the provider of the current text layout (null while there is none).
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.text.input.TransformedText;

public final class ScrollFieldNode {
    public final TextFieldScrollerPosition scroller;
    public final int cursor;
    public final TransformedText transform;
    public final Provider layoutProvider;

    public ScrollFieldNode(TextFieldScrollerPosition scroller, int cursor, TransformedText transform, Provider layoutProvider) {
        this.scroller = scroller;
        this.cursor = cursor;
        this.transform = transform;
        this.layoutProvider = layoutProvider;
    }
}
