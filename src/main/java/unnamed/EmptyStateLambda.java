/*
 * Three-argument composable content with four fixed bodies chosen by kind. Kind 0 shows the
 * no-match body text, kind 2 a label for all time zones, kind 1 a 24-high spacer with insets
 * padding, and other kinds a plain 24-high spacer. Each branch first checks the scope for null,
 * then draws only when the composer should execute for the changed flags, otherwise skipping to
 * the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyStateLambda implements Function3
{
    public final /* synthetic */ int kind;

    public /* synthetic */ EmptyStateLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final androidx.compose.ui.Modifier modifierBase = Empty.INSTANCE;
        final androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)first;
        final Composer composer = (Composer)second;
        final int intValue = (Integer)third;
        switch (kind) {
            default: {
                // Throws NullPointerException when the scope is null, even though this branch
                // never reads it.
                scope.getClass();
                // The second argument is false only when bits 0x11 equal 0x10; for example,
                // changed 16 or 18 give false, while 0, 1 and 17 give true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    UiUtils.spacer(composer, ModifierFactory.height(modifierBase, 24.0f));
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                scope.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Unlike the default branch, the 24-high modifier is passed through
                    // insetsPadding before the spacer receives it.
                    UiUtils.spacer(composer, UiDefaults.insetsPadding(ModifierFactory.height(modifierBase, 24.0f)));
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                scope.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ChatUiUtils.label(Strings.localize("All time zones"), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                scope.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    UiComponents.bodyText(Strings.localize("No conversation matches"), null, null, null, composer, 0, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
