/*
 * Calls the alert dialog (ChatScaffold.show) again with a fixed set of captured arguments, from
 * either of its two restart paths (mode 0 and any other mode). Each call passes the composer
 * it receives, while the second argument is only checked and the stored change flags are passed on
 * instead.
 */
package unnamed;

public final class DelegatedInvoker implements kotlin.jvm.functions.Function2 {

    public final ActionCallback parent;
    public final kotlin.jvm.functions.Function2 owner;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 retries;
    public final kotlin.jvm.functions.Function2 delayMillis;
    public final kotlin.jvm.functions.Function2 third;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long textColor;
    public final Object style;
    /**
     * Change flag words captured at creation; invoke derives fresh values from them on every call
     * instead of using outerChanged.
     */
    public final int changed;
    public final int changed1;

    public final int mode;

    public DelegatedInvoker(ActionCallback parent, kotlin.jvm.functions.Function2 owner, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 retries, kotlin.jvm.functions.Function2 delayMillis, kotlin.jvm.functions.Function2 third, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor, long iconColor, long textColor, Object style, int changed, int changed1, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.owner = owner;
        this.modifier = modifier;
        this.retries = retries;
        this.delayMillis = delayMillis;
        this.third = third;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object outerChanged) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The Integer cast and getClass below fail on a wrong type or null; the value is
                // otherwise unused.
                Composer composer = (Composer) composerObj;
                ((Integer) outerChanged).getClass();
                // OR-ing 1 sets the lowest bit of the first flag word before updateChangedFlags;
                // for example, a stored 6 becomes 7.
                int innerChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second flag word is also passed through updateChangedFlags.
                int innerChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ChatScaffold.show(this.parent, this.owner, this.modifier, this.retries, this.delayMillis, this.third, this.shape, this.containerColor, this.contentColor, this.iconColor, this.textColor, this.style, composer, innerChanged, innerChanged1);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) outerChanged).getClass();
                int innerChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The panel path updates changed1 the same way as mode 0.
                int innerChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ChatScaffold.show(this.parent, this.owner, this.modifier, this.retries, this.delayMillis, this.third, this.shape, this.containerColor, this.contentColor, this.iconColor, this.textColor, this.style, composer, innerChanged, innerChanged1);
                return unit;
            }
        }
    }
}
