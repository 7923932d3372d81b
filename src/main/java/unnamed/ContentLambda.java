/*
 * Recomposition callback for a scaffold. It captures every argument of ScaffoldHelper.scaffold
 * except the composer and, when invoked, calls scaffold again with the composer taken from first.
 * The changed flags are always recomputed from the constant 71 rather than from anything the
 * caller passes in, so every invocation hands scaffold the same flag value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

public final class ContentLambda implements BiAction
{
    public final /* synthetic */ ScaffoldState scaffoldState;
    public final /* synthetic */ Theme theme;
    public final /* synthetic */ ActionCallback onDismiss;
    public final /* synthetic */ Action snackbarHost;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Colors colors;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Shape shape;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ float border;
    public final /* synthetic */ BiAction topBar;
    public final /* synthetic */ BiAction bottomBar;
    public final /* synthetic */ ContentFlags insets;

    /**
     * Fields are copied one for one; the final int parameter is not stored.
     */
    public /* synthetic */ ContentLambda(final ScaffoldState scaffoldState, final Theme theme, final ActionCallback onDismiss, final Action snackbarHost, final Modifier modifier, final Colors colors, final float elevation, final boolean enabled, final Shape shape, final long contentColor, final long containerColor, final float border, final BiAction topBar, final BiAction bottomBar, final ContentFlags insets, final int unusedFlags) {
        this.scaffoldState = scaffoldState;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.snackbarHost = snackbarHost;
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.border = border;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.insets = insets;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(71);
        final Unit unit = Unit.INSTANCE;
        final ScaffoldState scaffoldState = this.scaffoldState;
        final Theme theme = this.theme;
        final ActionCallback onDismiss = this.onDismiss;
        final Action snackbarHost = this.snackbarHost;
        final Modifier modifier = this.modifier;
        final Colors colors = this.colors;
        final float elevation = this.elevation;
        final boolean enabled = this.enabled;
        final Shape shape = this.shape;
        final long contentColor = this.contentColor;
        final long containerColor = this.containerColor;
        final float border = this.border;
        final BiAction topBar = this.topBar;
        final BiAction bottomBar = this.bottomBar;
        final int changed = updatedFlags;
        ((Integer)second).getClass();
        // Argument order must match scaffold's parameters exactly. The two long colors and the two
        // floats sit next to each other, so swapping contentColor with containerColor, or
        // elevation with border, would still compile but draw the wrong colours or sizes.
        ScaffoldHelper.scaffold(scaffoldState, theme, onDismiss, snackbarHost, modifier, colors, elevation, enabled, shape, contentColor, containerColor, border, topBar, bottomBar, this.insets, (Composer)first, changed);
        return unit;
    }
}
