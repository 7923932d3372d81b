/*
 * The forward sheet's content (MessageActions.ForwardPicker): the heading, the search field bound to
 * query and the conversations found, a tapped one handed to onSelect (MessageFields.forwardList).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Holds everything the sheet's content needs so it can be composed again later; each invoke passes
 * the colours, heading, results, onSelect and query on in that order.
 */
public final class ForwardListLambda implements kotlin.jvm.functions.Function3 {
    public final AppColors colors;
    public final String heading;
    public final List results;
    public final WorkspaceSync sync;
    public final Action onSelect;
    public final MutableState query;

    public ForwardListLambda(AppColors colors, String heading, List results, WorkspaceSync sync, Action onSelect, MutableState query) {
        this.colors = colors;
        this.heading = heading;
        this.results = results;
        this.sync = sync;
        this.onSelect = onSelect;
        this.query = query;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The flags arrive boxed, so a null argument would throw NullPointerException when unboxed
        // here.
        int changed = (Integer) changedObj;
        // The second test is false only when bit 16 is set and bit 1 is clear: changed 16 gives
        // false, while 0, 1 and 17 give true; bit 1 is passed on separately.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            MessageFields.forwardList(this.colors, this.heading, this.results, this.onSelect, this.query, composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
