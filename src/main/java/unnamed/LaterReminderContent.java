/*
 * Composes one entry of a later-reminder list as a row: a 36-unit check button that calls $onCheck
 * when $showReminder is set, then a column that renders $item through TableEncoder.render and,
 * when the view model's latestTimestamps map holds a time for the item's messageId, a line with a
 * reminder icon and that time, then a 36-unit remove button that calls $onRemove. The row, the
 * column and the reminder line each open a node with the same setup sequence and close it with
 * composer.p(true). Every tag set through HashUtils.withTag ends with the messageId, so each
 * entry's tags differ.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class LaterReminderContent implements c71 {
    public final boolean $showReminder;
    public final n61 $onCheck;
    public final NotificationItem $item;
    public final n61 $onRemove;
    public final boolean $isFirstCheck;
    public final AppColors colors;
    public final WorkspaceSync dismissState;
    public final ActivityFeedViewModel viewModel;

    public LaterReminderContent(boolean showReminder, n61 onCheck, NotificationItem item, n61 onRemove, boolean isFirstCheck, AppColors colors, WorkspaceSync dismissState, ActivityFeedViewModel viewModel) {
        this.$showReminder = showReminder;
        this.$onCheck = onCheck;
        this.$item = item;
        this.$onRemove = onRemove;
        this.$isFirstCheck = isFirstCheck;
        this.colors = colors;
        this.dismissState = dismissState;
        this.viewModel = viewModel;
    }

    // Row: optional check button, the item column with its reminder time, and the remove button.
    @Override
    public final Object h(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        // The body runs only when composer.S accepts bit 0 of the flags and whether their two low
        // bits differ from 2; otherwise composer.V() is called and nothing is emitted.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.Alignment.Vertical rowAlignment = gv2.o;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.a, rowAlignment, composer, 48);
            // The key hash is read from composer.T before the node starts, and is written into the
            // node later through setCompositeKeyHash.
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentCompositeLocalMap = composer.l();
            androidx.compose.ui.Modifier empty = e62.b;
            androidx.compose.ui.Modifier rowModifier = ChatUiUtils.reduceModifierChainGrouped(composer, empty);
            p70.c.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = o70.b;
            // Node setup order: e0 first, then either k(nodeFactory) when composer.S is true or
            // n0, then measure policy, local map, key hash and modifier; the column and reminder
            // line repeat this order with their own values.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = o70.f;
            ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = o70.e;
            ComposeRuntime.updateNode(setLocalMap, composer, currentCompositeLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = o70.g;
            ComposeRuntime.updateNode(setCompositeKeyHash, composer, keyHash);
            kotlin.jvm.functions.Function1 applyCompositeKeyHash = o70.h;
            ComposeRuntime.reconcileNode(composer, applyCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = o70.d;
            ComposeRuntime.updateNode(setModifier, composer, rowModifier);
            ActivityFeedViewModel viewModel = this.viewModel;
            NotificationItem item = this.$item;
            boolean isFirstCheck = this.$isFirstCheck;
            AppColors colors = this.colors;
            boolean showReminder = this.$showReminder;
            if (showReminder) {
                // Each branch opens a group under its own key and closes it with p(false), so the
                // shown and hidden cases stay balanced.
                composer.b0(-1032122561);
                androidx.compose.ui.Modifier sizeModifier = bd3.j(empty, 36f);
                androidx.compose.ui.Modifier checkModifier = HashUtils.withTag("activity.later.check.", item.messageId, sizeModifier);
                ContentFlags content = h12.z(1776055955, new MessageActionsLambda(isFirstCheck, colors, 0), composer);
                // 1572864 equals 0x180000, the same flag value the remove button passes.
                ChatUiUtils.iconButton(this.$onCheck, checkModifier, false, null, null, content, composer, 1572864, 60);
                composer.p(false);
            } else {
                composer.b0(-1031806392);
                composer.p(false);
            }
            // The first float is 4 when the check button is present and 0 otherwise, so the
            // column's offset follows $showReminder.
            androidx.compose.ui.Modifier columnModifier = rj0.T(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), (float) (showReminder ? 4 : 0), 0f, 0f, 0f, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(aj.c, gv2.r, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            currentCompositeLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedColumn = ChatUiUtils.reduceModifierChainGrouped(composer, columnModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.updateNode(setLocalMap, composer, currentCompositeLocalMap);
            mh2.w(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            ComposeRuntime.updateNode(setModifier, composer, materializedColumn);
            TableEncoder.render(this.dismissState, item, false, isFirstCheck, null, composer, 384, 16);
            int messageId = item.messageId;
            // The int messageId is boxed for the map lookup; a missing entry gives null, and the
            // reminder line is then skipped.
            String reminderTime = (String) ((Map) viewModel.latestTimestamps.getValue()).get(messageId);
            if (reminderTime == null) {
                composer.b0(-1924793785);
                composer.p(false);
            } else {
                composer.b0(-1924793784);
                androidx.compose.ui.Modifier reminderModifier = HashUtils.withTag("activity.later.reminder.", messageId, rj0.T(empty, 0f, 0f, 0f, 4f, 7));
                androidx.compose.ui.Alignment.Vertical reminderAlignment = gv2.p;
                androidx.compose.ui.layout.MeasurePolicy reminderPolicy = p13.a(new SpacedArrangement(5f, true, new TextStyleBox(1)), reminderAlignment, composer, 54);
                int currentCompositeKeyHash3 = Long.hashCode(composer.T);
                currentCompositeLocalMap = composer.l();
                androidx.compose.ui.Modifier materializedReminder = ChatUiUtils.reduceModifierChainGrouped(composer, reminderModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntime.updateNode(setMeasurePolicy, composer, reminderPolicy);
                ComposeRuntime.updateNode(setLocalMap, composer, currentCompositeLocalMap);
                mh2.w(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                ComposeRuntime.updateNode(setModifier, composer, materializedReminder);
                // The icon is 13 units, tinted with colors.secondaryText and described by the
                // resolved "Reminder" string.
                og1.a(AppIcons.reminder(), Strings.localize("Reminder"), bd3.j(empty, 13f), colors.secondaryText, composer, 384, 0);
                DateTimeFormatter formatter = DateFormats.formatter;
                // DateFormats.format turns the stored reminderTime string into the shown text,
                // styled as TextStyles.small in the secondary text color.
                pq3.b(DateFormats.format(reminderTime), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.bodySmall, colors.secondaryText), composer, 0, 0, 131070);
                // p(true) ends the reminder line's node and p(false) ends the group opened by
                // b0(-1924793784).
                composer.p(true);
                composer.p(false);
            }
            // Ends the column node, so the remove button below is a child of the row, not of the
            // column.
            composer.p(true);
            // messageId was read before the reminder branch, so the remove tag uses it whether or
            // not a time exists.
            androidx.compose.ui.Modifier removeModifier = HashUtils.withTag("activity.later.remove.", messageId, bd3.j(empty, 36f));
            ContentFlags removeContent = h12.z(1688332664, new ActionSheetContent(0, colors), composer);
            ChatUiUtils.iconButton(this.$onRemove, removeModifier, false, null, null, removeContent, composer, 0x180000, 60);
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
