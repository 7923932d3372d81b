/*
 * Renders one row of a list of scheduled messages. invoke gets an item scope, a position, a
 * Composer and change flags, looks up the ScheduledMessage at that position and draws it through
 * IconCache.renderItem, followed by a spacer. The row is marked selected by comparing selectedId's
 * current value with the item's id. Four callbacks are cached in the composer and rebuilt only
 * when the item or the checked captured inputs change, then all four are handed to renderItem with
 * the selection flag.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ChatItemsContent implements Function4 {
    /**
     * Holds ScheduledMessage items, indexed by the row position passed to invoke.
     */
    public final List chats;
    public final WorkspaceSync listState;
    public final Account query;
    public final Theme onSelect;
    public final Account draft;
    /**
     * Read through getValue as a nullable Integer and compared with each row's id.
     */
    public final Account selectedId;
    public final Account onRemove;

    public ChatItemsContent(List list, WorkspaceSync workspaceSync, Account account, Theme theme, Account account2, Account account3, Account account4) {
        this.chats = list;
        this.listState = workspaceSync;
        this.query = account;
        this.onSelect = theme;
        this.draft = account2;
        this.selectedId = account3;
        this.onRemove = account4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fold the scope and index change state into the flags unless the caller already supplied it.
        int i;
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The position is handled the same way: bit 32 or bit 16 is set depending on whether it
        // changed, unless bits in 48 were already supplied.
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // With input flags 0, an unchanged scope and an unchanged position give 2 | 16 = 18, and
        // 18 & 147 = 18, so the row is drawn.
        if (composer.shouldRecompose(i & 1, (i & 147) != 146)) {
            // The position indexes the list directly, so it must lie between 0 and size minus 1;
            // any other value makes List.get throw.
            ScheduledMessage item = (ScheduledMessage) this.chats.get(intValue);
            composer.startReplaceGroup(-2026495282);
            // A null selectedId value means no row is selected. Otherwise a stored value of 7
            // against an item id of 7 sets z to true.
            Integer num = (Integer) this.selectedId.getValue();
            int i3 = item.id;
            boolean z = false;
            if (num != null && num.intValue() == i3) {
                z = true;
            }
            boolean changed = composer.changedInstance(item);
            Object rememberedValue = composer.rememberedValue();
            Object workQueue = ComposerSentinels.EMPTY;
            if (changed || rememberedValue == workQueue) {
                // The TaskRunner depends only on the item, and is rebuilt when changedInstance
                // reports a different item or the slot still holds the sentinel.
                rememberedValue = new TaskRunner(3, item);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            Account account = this.query;
            boolean changed2 = composer.changed(account);
            Theme theme = this.onSelect;
            boolean changed3 = changed2 | composer.changedInstance(theme);
            WorkspaceSync workspaceSync = this.listState;
            boolean changed4 = changed3 | composer.changedInstance(workspaceSync);
            Account account2 = this.draft;
            boolean changed5 = changed4 | composer.changed(account2) | composer.changedInstance(item);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed5 || rememberedValue2 == workQueue) {
                Account account3 = this.query;
                Theme theme2 = this.onSelect;
                Account account4 = this.selectedId;
                // selectedId is captured here but is not among the checked inputs, so a cached
                // callback keeps the selectedId object it was built with.
                rememberedValue2 = new ChatItemCallback(item, theme2, account4, account3, workspaceSync, account2, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            boolean changed7 = composer.changed(account) | composer.changedInstance(theme) | composer.changedInstance(workspaceSync) | composer.changed(account2) | composer.changedInstance(item);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed7 || rememberedValue3 == workQueue) {
                Account account5 = this.query;
                Theme theme3 = this.onSelect;
                Account account6 = this.selectedId;
                // Checked against the same inputs as the previous callback, and constructed the
                // same way except for the final argument, 1 instead of 0.
                rememberedValue3 = new ChatItemCallback(item, theme3, account6, account5, workspaceSync, account2, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            boolean changed8 = composer.changedInstance(item);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed8 || rememberedValue4 == workQueue) {
                // The remove callback is keyed only on the item; onRemove is captured at the
                // moment the callback is built.
                rememberedValue4 = new ChatItemRemoveCallback(4, item, this.onRemove);
                composer.updateRememberedValue(rememberedValue4);
            }
            IconCache.renderItem(workspaceSync, item, z, actionCallback, (ActionCallback) rememberedValue2, (ActionCallback) rememberedValue3, (ActionCallback) rememberedValue4, composer, 0);
            // Every row is followed by a spacer built from the base modifier with a 16 padding
            // value.
            ErrorMessageLayout.divider(PaddingModifiers.paddingEdges(Empty.modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), composer, 6, 0);
            // Ends the group started with startReplaceGroup above; every path that opens it
            // reaches this call.
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
