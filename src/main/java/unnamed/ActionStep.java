/*
 * Compose step that draws one row: kind 0 draws OpenDocumentRow, and any other kind draws an icon
 * through IconCache. p1 must be a Composer, and p2 is never read.
 */
package unnamed;

import kotlin.Unit;

public final class ActionStep implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String icon;
    public final ActionCallback onClick;

    @Override
    public Object invoke(Object p1, Object p2) {
        int mode = this.kind;
        Unit result;
        switch (mode) {
            case 0:
                ChatComposables.OpenDocumentRow(this.icon, this.onClick, (Composer)p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                result = Unit.INSTANCE;
                break;
            default:
                IconCache.renderIcon(this.icon, this.onClick, (Composer)p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }

    /**
     * The fourth argument selects kind; the third is not kept.
     */
    public ActionStep(String icon, ActionCallback onClick, int i, int callback) {
        this.kind = callback;
        this.icon = icon;
        this.onClick = onClick;
    }

}
