/*
 * The trailing content of an organisation's row in the settings list: a check mark in the accent
 * colour on the current organisation's row, nothing on the others.
 */
package unnamed;

public final class OrgTrailingLambda implements c71 {
    public final OrgItem org;
    public final AppColors colors;
    public final boolean current;

    public OrgTrailingLambda(OrgItem org, AppColors colors, boolean current) {
        this.org = org;
        this.colors = colors;
        this.current = current;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            if (current) {
                composer.b0(-1560173322);
                og1.a(ChatUiUtils.getCheckIcon(), null, bd3.j(e62.b, 20.0F), colors.accent, composer, 432, 0);
                composer.p(false);
            } else {
                composer.b0(-1560068213);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
