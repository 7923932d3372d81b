/*
 * Content blocks in the app's colours: kind 0 the search field's placeholder, kind 2 the date range
 * dialog's title, kind 3 a document result's icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {
    public final int kind;
    public final AppColors colors;

    public ThemedLambda(int kind, AppColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            SearchViews.label(Strings.localize("Search"), ColorRoleTokens.body, colors.textMuted, c, 0);
        } else if (kind == 2) {
            SearchViews.label(Strings.localize("Date range"), ColorRoleTokens.title, colors.textPrimary, c, 0);
        } else {
            SearchViews.icon(PathIcons.get("Filled.Description",
                    "M14,2H6C4.9,2 4,2.9 4,4v16c0,1.1 0.89,2 1.99,2H18c1.1,0 2,-0.9 2,-2V8l-6,-6zM16,18H8v-2h8v2zM16,14H8v-2h8v2zM13,9V3.5L18.5,9H13z"),
                    null, colors.accent, 18.0F, c, 0);
        }
        return Unit.INSTANCE;
    }
}
