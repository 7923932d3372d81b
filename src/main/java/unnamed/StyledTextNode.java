/*
 * The node a NodeElement configures: a text style with two integer settings, the style resolved
 * against the layout node's density, two cached sizes (-1 until measured) and a dirty flag.
 */
package unnamed;

public final class StyledTextNode extends ModifierNode {
    public androidx.compose.ui.text.TextStyle style;
    public androidx.compose.ui.text.TextStyle resolvedStyle;
    public int horizontal;
    public int vertical;
    public int cachedWidth;
    public int cachedHeight;
    public boolean dirty;
}
