/*
 * Recomposition callback for a form field. It holds every argument of a UiComponents.formField
 * call and, when invoked with a composer, calls formField again with the same values. The stored
 * changed flags get bit 0x1 forced on before updateChangedFlags, while defaultFlags pass through
 * unchanged. The second argument is only checked for null and type.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class FormFieldLambda implements BiAction
{
    public final /* synthetic */ String label;
    public final /* synthetic */ Action onClick;
    public final /* synthetic */ String hint;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int maxLength;
    public final /* synthetic */ int keyboardType;
    public final /* synthetic */ ActionCallback trailingIcon;
    public final /* synthetic */ boolean singleLine;
    public final /* synthetic */ String value;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ FormFieldLambda(final String label, final Action onClick, final String hint, final Modifier modifier, final boolean enabled, final int maxLength, final int keyboardType, final ActionCallback trailingIcon, final boolean singleLine, final String value, final int changed, final int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.hint = hint;
        this.modifier = modifier;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.keyboardType = keyboardType;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // OR only adds bit 0x1, so every original changed bit is kept; for example, changed 6
        // becomes updateChangedFlags(7).
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final Unit unit = Unit.INSTANCE;
        final String label = this.label;
        final Action onClick = this.onClick;
        final String hint = this.hint;
        final Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final int maxLength = this.maxLength;
        final int keyboardType = this.keyboardType;
        final ActionCallback trailingIcon = this.trailingIcon;
        final boolean singleLine = this.singleLine;
        final String value = this.value;
        final int changed = updatedFlags;
        ((Integer)second).getClass();
        // Argument order must match formField exactly, and several neighbours share a type:
        // enabled and singleLine, maxLength and keyboardType, hint and value. Swapping any of
        // those pairs would compile but pass the wrong setting to the field.
        UiComponents.formField(label, onClick, hint, modifier, enabled, maxLength, keyboardType, trailingIcon, singleLine, value, (Composer)first, changed, this.defaultFlags);
        return unit;
    }
}
