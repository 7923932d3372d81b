/*
 * Re-invokes one of two section composables with stored arguments: index 0 calls
 * Modifiers.actionRow, and any other index calls ChatUtils.ContentSlotLabel, both with the same
 * state, action and adjusted change flags.
 */
package unnamed;

public final class ScreenSection implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final SectionState state;
    public final ContentFlags action;
    public final int changed;

    /**
     * Parameter order differs from field order: the third argument becomes changed, and the fourth
     * selects the branch.
     */
    public ScreenSection(SectionState sectionState, ContentFlags contentFlags, int i, int i2) {
        this.index = i2;
        this.state = sectionState;
        this.action = contentFlags;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is OR-ed into the stored flags before they pass through
                // OwnableOwner.updateChangedFlags.
                Modifiers.actionRow(this.state, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatUtils.ContentSlotLabel(this.state, this.action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
