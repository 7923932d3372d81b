/*
 * Composable wrapper that holds everything renderStyledContent needs and forwards it all in one
 * call. When S returns false, V is called instead and nothing is rendered.
 */
package unnamed;

public final class StyledContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final androidx.compose.runtime.MutableState value;
    public final float elevation;
    public final ContentFlags content;
    public final androidx.compose.animation.core.MutableTransitionState state;
    public final androidx.compose.foundation.ScrollState colors;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The constructor's parameter order differs from the field declaration order, so positional
     * call sites must follow the constructor.
     */
    public StyledContent(androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.MutableTransitionState state, androidx.compose.runtime.MutableState value, androidx.compose.foundation.ScrollState colors, androidx.compose.ui.graphics.Shape textStyle, long color, float elevation, ContentFlags content) {
        this.modifier = modifier;
        this.state = state;
        this.value = value;
        this.colors = colors;
        this.textStyle = textStyle;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer2, Object changed2) {
        Composer composer = (Composer) composer2;
        int changed = ((Number) changed2).intValue();
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        // The fields go through unchanged, and the constant 384 is passed in place of the incoming
        // changed value.
        PaddingModifiers.renderStyledContent(modifier, state, value, colors, textStyle, color, elevation, content, composer, 384);
        return kotlin.Unit.INSTANCE;
    }
}
