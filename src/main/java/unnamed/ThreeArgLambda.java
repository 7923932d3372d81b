/*
 * Three blocks of the search screen: kind 25 the search field's clear button (holder, focus
 * requester, colours); kinds 26 and 27 restart SearchUiKt.showSearchResultItem and showDatePicker
 * with the arguments they captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of three composable calls chosen by kind, casting the three captured arguments to that
 * call's parameter types: kind 25 draws the search field's clear button, kind 26 a search result
 * item, and any other kind the date picker. Kinds 26 and 27 get flags derived from the captured
 * changed value, while kind 25 always gets 0.
 */
public final class ThreeArgLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ThreeArgLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    public ThreeArgLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // The low bit is set before Compose's updateChangedFlags adjusts the captured flags; the
        // result reaches only kinds 26 and 27.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 25) {
            SearchViews.clearButton((PushSettingsViewModel) first, (FocusRequester) second, (AppColors) third, c, 0);
        } else if (kind == 26) {
            SearchUiKt.showSearchResultItem((WorkspaceSync) first, (SearchHit) second, (ActionCallback) third, c, flags);
        } else {
            // Every kind other than 25 and 26 lands here, so first must be a LocalDate or the cast
            // throws ClassCastException.
            SearchUiKt.showDatePicker((LocalDate) first, (ActionCallback) second, (Action) third, c, flags);
        }
        return Unit.INSTANCE;
    }
}
