/*
 * The leading content of an organisation's row in the settings list: the organisation's initial
 * (the first letter of its name, or of its id when the name is empty), upper-cased, in a 22 dp
 * slot tinted like the rows' icons.
 */
package unnamed;

import java.util.Locale;

public final class OrgIconLambda implements c71 {
    public final int kind;
    public final OrgItem org;

    public OrgIconLambda(int kind, OrgItem org) {
        this.kind = kind;
        this.org = org;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String label = org.name.length() == 0 ? org.id : org.name;
            String initial = label.length() == 0 ? "" : label.substring(0, 1).toUpperCase(Locale.ROOT);
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            pq3.b(initial, bd3.j(e62.b, 22.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    LocalAppColors.withColor(TypeStyle.copy(Typography.bodyLarge, 0.0F, 600, 2), colors.iconTint), composer, 0, 0, 110588);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
