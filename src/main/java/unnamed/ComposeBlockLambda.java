/*
 * Holds up to three captured values plus a case number and, when invoked with two arguments, runs
 * the branch chosen by that number. Most branches treat the arguments as a Composer and an
 * Integer of change flags, and either draw UI inline or hand the captured values to another
 * composable. The inline branches build layout nodes in a fixed order: start the node, create or
 * reuse it, then update policy, locals, key hash and modifier, and close it with endGroup(true).
 * Branch 20 treats the arguments as two Strings and launches a reaction toggle. Branch 24 treats
 * them as Floats and forwards scroll to a nested controller.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each instance is fixed to one branch of invoke by caseIndex, so a constructor call only works
 * together with the case that casts first, second and third to the types that case expects; a
 * mismatch fails with ClassCastException on invoke.
 */
public final class ComposeBlockLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28, negatives included, runs the
     * default template branch.
     */
    public final int caseIndex;
    /**
     * Usually the AppColors of the screen, but several cases store other types here, such as a
     * feed model, an Account, a Callback or a LocalDate's dismiss callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes the colors first; it assigns the same fields as the next constructor, which takes them
     * last.
     */
    public ComposeBlockLambda(AppColors colors, Object secondValue, Object thirdValue, int index) {
        caseIndex = index;
        first = colors;
        second = secondValue;
        third = thirdValue;
    }

    public ComposeBlockLambda(Object secondValue, Object thirdValue, AppColors colors, int index) {
        caseIndex = index;
        second = secondValue;
        third = thirdValue;
        first = colors;
    }

    /**
     * The extra int before index is never read; only the last int becomes caseIndex.
     */
    public ComposeBlockLambda(Object secondValue, Object firstValue, Object thirdValue, int ignored, int index) {
        caseIndex = index;
        second = secondValue;
        first = firstValue;
        third = thirdValue;
    }

    /**
     * Stores the values by role, with the second argument going to second and the first-named
     * value going to first, so callers must pass them in that crossed order.
     */
    public ComposeBlockLambda(Object secondValue, Object firstValue, Object thirdValue, int index) {
        caseIndex = index;
        second = secondValue;
        first = firstValue;
        third = thirdValue;
    }

    // Always builds case 18; the index argument is ignored.
    public ComposeBlockLambda(int ignoredIndex, Action action, WorkspaceSync sync, List items) {
        // Case 18 reads first as the WorkspaceSync, second as the list and third as the Action,
        // matching these assignments.
        caseIndex = 18;
        this.first = sync;
        this.second = items;
        this.third = action;
    }

    /**
     * Sets caseIndex to 19; that case reads third as the confirm Action, second as the name
     * Account and first as the colors.
     */
    public ComposeBlockLambda(Action action, Account nameState, AppColors colors) {
        caseIndex = 19;
        this.third = action;
        this.second = nameState;
        this.first = colors;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object p1, Object p2) {
        // Copies the fields and the two shared sentinels into locals once, so every branch
        // compares remembered values with the same empty marker and returns the same UnitValue.
        int index = this.caseIndex;
        Object empty = v70.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object thirdRef = this.third;
        Object firstRef = this.first;
        Object secondRef = this.second;
        switch (index) {
            case 0: {
                List list = (List) secondRef;
                AppColors colors = (AppColors) firstRef;
                Action action = (Action) thirdRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // Passes bit 0 of flags and whether the low two bits differ from 2; for flags 2
                // that is (0, false), for flags 3 it is (1, true). When shouldExecute returns
                // false the group is skipped and nothing is drawn.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (list == null) {
                    composer.startReplaceableGroup(-1932525760);
                    String text = Strings.localize("Loading…");
                    androidx.compose.ui.text.TextStyle style = LocalAppColors.withColor(Typography.caption, colors.textMuted);
                    pq3.b(text, Modifiers.padding(ColorSpec.DEFAULT, 16.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                    composer.endGroup(false);
                } else if (list.isEmpty()) {
                    composer.startReplaceableGroup(-1932393607);
                    String text = Strings.localize("No reminders set in this conversation.");
                    androidx.compose.ui.text.TextStyle style = LocalAppColors.withColor(Typography.caption, colors.textMuted);
                    pq3.b(text, CloseIcons.testTag(Modifiers.paddingSymmetric(ColorSpec.DEFAULT, 16.0f, 14.0f), "members.reminders.none"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1958551003);
                    // Each entry yields a row node holding an icon, a weighted column with two
                    // text lines, and a cancel button; every startNode below is matched by an
                    // endGroup(true) so the group nesting stays balanced.
                    for (ReadStatusEntry entry : (List<ReadStatusEntry>) list) {
                        androidx.compose.ui.Modifier padded = Modifiers.paddingEach(ModifierFactory.fillWidth, 16.0f, 8.0f, 4.0f, 8.0f);
                        String key = entry.id;
                        // The row's tag joins the fixed prefix with the entry id, so each reminder
                        // row can be found by id.
                        androidx.compose.ui.Modifier tagged = ComposeRecomposeHelper.tagged("members.reminder.", key, padded);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(new SpacedArrangement(10.0f, true, new TextStyleBox(1)), gv2.p, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
                        androidx.compose.ui.Modifier rowModifier = ChatUiUtils.reduceModifierChainGrouped(composer, tagged);
                        p70.c.getClass();
                        kotlin.jvm.functions.Function0 applier = ComposeNodeSlots.constructor;
                        composer.startNode();
                        // A node is created only while the composer is inserting; on later passes
                        // the existing node is reused and only its slots are updated.
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = ComposeNodeSlots.measurePolicy;
                        ComposeRuntime.updateNode(setPolicy, composer, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocals = ComposeNodeSlots.localMap;
                        ComposeRuntime.updateNode(setLocals, composer, rowLocals);
                        Integer rowHash = Integer.valueOf(rowKeyHash);
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeSlots.keyHash;
                        ComposeRuntime.updateNode(setKeyHash, composer, rowHash);
                        kotlin.jvm.functions.Function1 keyHashApplier = ComposeNodeSlots.keyHashApplier;
                        ComposeRuntime.reconcileNode(composer, keyHashApplier);
                        kotlin.jvm.functions.Function2 setModifier = ComposeNodeSlots.modifier;
                        ComposeRuntime.updateNode(setModifier, composer, rowModifier);
                        og1.a(AppIcons.reminder(), null, Modifiers.paddingWithDefaults(ModifierFactory.size(ColorSpec.DEFAULT, 16.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13), colors.textMuted, composer, 432, 0);
                        // Weight 1.0 lets the text column take the row width left over after the
                        // icon and the cancel button.
                        ColorAlphaSpec weight = new ColorAlphaSpec(1.0f, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(new SpacedArrangement(2.0f, true, new TextStyleBox(1)), FeatureFlags.start, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentLocals();
                        androidx.compose.ui.Modifier columnModifier = ChatUiUtils.reduceModifierChainGrouped(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.updateNode(setPolicy, composer, columnPolicy);
                        ComposeRuntime.updateNode(setLocals, composer, columnLocals);
                        mh2.w(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        ComposeRuntime.updateNode(setModifier, composer, columnModifier);
                        // The entry text is passed through truncate with a limit of 120 and shown
                        // in body style.
                        pq3.b(StringUtils.truncate(entry.text, 120), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, LocalAppColors.withColor(Typography.body, colors.textPrimary), composer, 0, 24960, 110590);
                        DateTimeFormatter formatter = DateFormats.formatter;
                        String formatted = DateFormats.format(entry.time);
                        // An empty formatted time becomes null so listOfNonNull drops it rather
                        // than leaving a leading separator.
                        String when = formatted.length() == 0 ? null : formatted;
                        Set options = ReminderOptions.values;
                        String repeat = entry.recurrence;
                        if (repeat != null) {
                            // Each label is matched by hash and then confirmed with equals; a hash
                            // match with different text, or any other value such as an unknown
                            // recurrence word, leaves repeat as the raw string, which is then
                            // shown unchanged.
                            switch (repeat.hashCode()) {
                                case -791707519:
                                    if (!repeat.equals("weekly")) {
                                        break;
                                    } else {
                                        repeat = Strings.localize("Every week");
                                        break;
                                    }
                                case -621971893:
                                    if (!repeat.equals("weekdays")) {
                                        break;
                                    } else {
                                        repeat = Strings.localize("Every weekday");
                                        break;
                                    }
                                case 0:
                                    // An empty recurrence shows nothing.
                                    if (!repeat.equals("")) {
                                        break;
                                    } else {
                                        repeat = null;
                                        break;
                                    }
                                case 95346201:
                                    if (!repeat.equals("daily")) {
                                        break;
                                    } else {
                                        repeat = Strings.localize("Every day");
                                        break;
                                    }
                            }
                        }
                        // Joins the non-null parts with " · "; for example a formatted time of
                        // "9:00" and recurrence "daily" give "9:00 · Every day", and a null
                        // recurrence leaves just "9:00".
                        pq3.b(ListUtils.joinToString(ChatUiUtils.nonNullListOf(new String[]{when, repeat}), " · ", null, null, null, 62), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.label, colors.textMuted), composer, 0, 0, 131070);
                        // Closes the text column node opened above, before the cancel button is
                        // added to the row.
                        composer.endGroup(true);
                        // Both changed calls run because the operator is the non-short-circuit |,
                        // so the composer records both values on every pass.
                        boolean changed = composer.changed(action) | composer.changed(entry);
                        Object onCancel = composer.rememberedValue();
                        // The cancel callback is rebuilt when the action or the entry changed, or
                        // when nothing has been remembered in this slot yet; otherwise the
                        // previous instance is reused.
                        if (changed || onCancel == empty) {
                            onCancel = new CancelCallback(26, action, entry);
                            composer.updateRememberedValue(onCancel);
                        }
                        ChatUiUtils.iconButton((ActionCallback) onCancel, CloseIcons.testTag(ColorSpec.DEFAULT, "members.reminder.cancel." + key), false, null, null, CloseIcons.composableLambda(1752289283, new ActionSheetContent(18, colors), composer), composer, 1572864, 60);
                        // Closes the row node; the replaceable group around the loop is closed
                        // after it.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                }
                return unit;
            }
            case 1: {
                AppColors colors = (AppColors) firstRef;
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                Account nameState = (Account) thirdRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Lays out a column with 10.0 spacing holding the description, the name field
                    // and the channel preview.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(new SpacedArrangement(10.0f, true, new TextStyleBox(1)), FeatureFlags.start, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    androidx.compose.ui.Modifier modifier = ChatUiUtils.reduceModifierChainGrouped(composer, ColorSpec.DEFAULT);
                    p70.c.getClass();
                    kotlin.jvm.functions.Function0 applier = ComposeNodeSlots.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(ComposeNodeSlots.measurePolicy, composer, columnPolicy);
                    ComposeRuntime.updateNode(ComposeNodeSlots.localMap, composer, locals);
                    Integer hash = Integer.valueOf(keyHash);
                    ComposeRuntime.updateNode(ComposeNodeSlots.keyHash, composer, hash);
                    ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.keyHashApplier);
                    ComposeRuntime.updateNode(ComposeNodeSlots.modifier, composer, modifier);
                    pq3.b(Strings.localize("Name this channel — everyone here stays a member."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textSecondary), composer, 0, 0, 131070);
                    String name = (String) nameState.getValue();
                    Object setter = composer.rememberedValue();
                    // The setter is created only when nothing is remembered yet, with no changed
                    // check, so it stays bound to the Account it was first built with.
                    if (setter == empty) {
                        setter = new StateSetter(16, nameState);
                        composer.updateRememberedValue(setter);
                    }
                    ContextFactory.textField(name, (Action) setter, Strings.localize("Channel name"), CloseIcons.testTag(ModifierFactory.fillWidth, "members.convert.name"), false, 0, 0, null, false, null, composer, 3120, 1008);
                    // Reads the name again rather than reusing the local, and passes it to the
                    // preview together with the sync.
                    IconCache.channelPreview(sync, (String) nameState.getValue(), composer, 0);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 2: {
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                ActivityFeedViewModel feed = (ActivityFeedViewModel) firstRef;
                ScheduledMessage message = (ScheduledMessage) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ConversationUi.scheduledMessageRow(sync, feed, message, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondRef;
                Account state = (Account) firstRef;
                ContentBlock content = (ContentBlock) thirdRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembers a StateSetter over the state once and attaches it to the caller's
                    // modifier with withCallback, so the box's modifier calls back into that
                    // state.
                    Object setter = composer.rememberedValue();
                    if (setter == empty) {
                        setter = new StateSetter(0, state);
                        composer.updateRememberedValue(setter);
                    }
                    androidx.compose.ui.Modifier observed = ComposeUtils.withCallback(modifier, (Action) setter);
                    // The box centers its content, and the true argument is passed to the box
                    // policy along with the alignment.
                    BoxPolicy boxPolicy = new BoxPolicy(gv2.j, true);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    androidx.compose.ui.Modifier boxModifier = ChatUiUtils.reduceModifierChainGrouped(composer, observed);
                    p70.c.getClass();
                    kotlin.jvm.functions.Function0 applier = ComposeNodeSlots.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(ComposeNodeSlots.measurePolicy, composer, boxPolicy);
                    ComposeRuntime.updateNode(ComposeNodeSlots.localMap, composer, locals);
                    Integer hash = Integer.valueOf(keyHash);
                    ComposeRuntime.updateNode(ComposeNodeSlots.keyHash, composer, hash);
                    ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.keyHashApplier);
                    ComposeRuntime.updateNode(ComposeNodeSlots.modifier, composer, boxModifier);
                    ComposeRecomposeHelper.emitContent(0, content, composer, true);
                }
                return unit;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondRef;
                TitleSpec titleSpec = (TitleSpec) firstRef;
                ContentBlock content = (ContentBlock) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                IconCache.titleBar(modifier, titleSpec, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079));
                return unit;
            }
            case 5: {
                CallState state = (CallState) secondRef;
                CallCloser closer = (CallCloser) thirdRef;
                AppColors colors = (AppColors) firstRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (!(state instanceof IdleState) && !(state instanceof ConnectingState)) {
                    composer.startReplaceableGroup(1288698793);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(318661904);
                    // The close action is rebuilt when the closer instance changes or nothing is
                    // remembered yet.
                    boolean changed = composer.changedInstance(closer);
                    Object onClose = composer.rememberedValue();
                    if (changed || onClose == empty) {
                        onClose = new ConfirmAction(closer, 1);
                        composer.updateRememberedValue(onClose);
                    }
                    TableEncoder.button((ActionCallback) onClose, CloseIcons.testTag(ColorSpec.DEFAULT, "call.close"), false, null, null, null, CloseIcons.composableLambda(-94536799, new DialogButtonContent(4, colors), composer), composer, 805306416, 508);
                    composer.endGroup(false);
                }
                return unit;
            }
            case 6: {
                String link = (String) secondRef;
                AppColors colors = (AppColors) firstRef;
                long mutedColor = colors.textMuted;
                CallState state = (CallState) thirdRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(new SpacedArrangement(10.0f, true, new TextStyleBox(1)), FeatureFlags.start, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    androidx.compose.ui.Modifier modifier = ChatUiUtils.reduceModifierChainGrouped(composer, ColorSpec.DEFAULT);
                    p70.c.getClass();
                    kotlin.jvm.functions.Function0 applier = ComposeNodeSlots.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.updateNode(ComposeNodeSlots.measurePolicy, composer, columnPolicy);
                    ComposeRuntime.updateNode(ComposeNodeSlots.localMap, composer, locals);
                    Integer hash = Integer.valueOf(keyHash);
                    ComposeRuntime.updateNode(ComposeNodeSlots.keyHash, composer, hash);
                    ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.keyHashApplier);
                    ComposeRuntime.updateNode(ComposeNodeSlots.modifier, composer, modifier);
                    // Both branches start a replaceable group and share the endGroup below, so the
                    // link label is drawn only when the link text is non-empty.
                    if (link.length() > 0) {
                        composer.startReplaceableGroup(-53602506);
                        pq3.b(link, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textSecondary), composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceableGroup(-1661625790);
                    }
                    composer.endGroup(false);
                    // For a ConnectingState the checks run in priority order: awaiting the browser
                    // wins over an error, an error wins over a missing result, and only when a
                    // result is present is nothing shown.
                    if (state instanceof ConnectingState) {
                        composer.startReplaceableGroup(-1661564503);
                        ConnectingState connecting = (ConnectingState) state;
                        if (connecting.awaitingBrowser) {
                            composer.startReplaceableGroup(-1661534836);
                            String hint = Strings.localize("Finish in the Google tab, then come back here.");
                            androidx.compose.ui.text.TextStyle hintStyle = LocalAppColors.withColor(Typography.body, colors.textPrimary);
                            pq3.b(hint, CloseIcons.testTag(ColorSpec.DEFAULT, "call.connect.wait"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131068);
                            composer.endGroup(false);
                        } else if (connecting.error != null) {
                            composer.startReplaceableGroup(-53592165);
                            pq3.b(connecting.error, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textError), composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else if (connecting.result == null) {
                            composer.startReplaceableGroup(-53589313);
                            pq3.b(Strings.localize("Loading…"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, mutedColor), composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1661196254);
                            composer.endGroup(false);
                        }
                        // The caption after the status line is shown for every ConnectingState,
                        // whichever status line was chosen above.
                        pq3.b(Strings.localize("Nestwork can only create meetings with it: it cannot read mail, calendars, contacts or files. Joining a call never needs this."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.caption, mutedColor), composer, 0, 0, 131070);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1660986942);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened for this case.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 7: {
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                ActionSource source = (ActionSource) firstRef;
                ActionCallback onBack = (ActionCallback) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                WorkspaceViews.sourceRow(sync, source, onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 8: {
                SectionKey sectionKey = (SectionKey) secondRef;
                WorkspaceSync sync = (WorkspaceSync) thirdRef;
                AppColors colors = (AppColors) firstRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    // A non-null section key switches to the active filter icon; with no key the
                    // plain icon is drawn in textMuted.
                    androidx.compose.ui.graphics.vector.ImageVector icon = sectionKey != null ? ContextFactory.activeFilterIcon() : UtilityHelpers.filterIcon();
                    String description = Strings.localize("View options");
                    long tint = colors.textMuted;
                    if (sectionKey != null) {
                        RailOptions railOptions = sync.getRailOptions();
                        // Calling getClass fails at once with NullPointerException if the rail
                        // options are null.
                        railOptions.getClass();
                        RailOption option = railOptions.optionsFor(sectionKey);
                        // The tint is textPrimary when the section's options differ from the
                        // default of ALL scope and RECENT sort, or when the CHANNELS section has
                        // channelsFiltered set; for example ALL, RECENT on CHANNELS with no filter
                        // gives textMuted.
                        tint = (option.scope != ScopeFilter.ALL || option.sort != SortOrder.RECENT || (sectionKey == SectionKey.CHANNELS && railOptions.channelsFiltered)) ? colors.textPrimary : colors.textMuted;
                    }
                    og1.a(icon, description, ModifierFactory.size(ColorSpec.DEFAULT, 20.0f), tint, composer, 384, 0);
                }
                return unit;
            }
            case 9: {
                ActionCallback onSave = (ActionCallback) secondRef;
                SaveTarget target = (SaveTarget) thirdRef;
                AppColors colors = (AppColors) firstRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    // The button's content is a composable lambda built from the save target and
                    // colors.
                    TableEncoder.button(onSave, CloseIcons.testTag(ColorSpec.DEFAULT, "section.save"), false, null, null, null, CloseIcons.composableLambda(1853434363, new ComposeContentLambda(target, colors, 4), composer), composer, 805306416, 508);
                }
                return unit;
            }
            case 10: {
                Text text = (Text) secondRef;
                Integer count = (Integer) firstRef;
                ActionCallback onClick = (ActionCallback) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeUtils.textWithBadge(text, count, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 11: {
                String descActive = (String) secondRef;
                String descIdle = (String) firstRef;
                ActionCallback onToggle = (ActionCallback) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ContextFactory.descriptionToggle(descActive, descIdle, onToggle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) secondRef;
                String description = (String) thirdRef;
                AppColors colors = (AppColors) firstRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes null as the modifier, so IconButton.show works from its defaults with
                    // only the description and the primary text color given.
                    og1.a(icon, description, null, colors.textPrimary, composer, 0, 4);
                }
                return unit;
            }
            case 13: {
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                Conversation conversation = (Conversation) firstRef;
                String label = (String) thirdRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the avatar at a fixed size of 28.0.
                    WorkspaceViews.avatar(sync, conversation, label, 28.0f, composer, 3072, 0);
                }
                return unit;
            }
            case 14: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondRef;
                StatusSpec statusSpec = (StatusSpec) firstRef;
                ContentBlock content = (ContentBlock) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                IconCache.statusBar(modifier, statusSpec, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 15: {
                ArrayList files = (ArrayList) secondRef;
                FileCategory category = (FileCategory) firstRef;
                Action onSelect = (Action) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TableEncoder.fileList(files, category, onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                Holder holder = (Holder) secondRef;
                Descriptor descriptor = (Descriptor) firstRef;
                EventHandler handler = (EventHandler) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                HolderViews.render(holder, descriptor, handler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                Conversation conversation = (Conversation) firstRef;
                Action onSend = (Action) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ConversationUi.conversationRow(sync, conversation, onSend, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                WorkspaceSync sync = (WorkspaceSync) firstRef;
                List models = (List) secondRef;
                Action onSelect = (Action) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ConversationUi.conversationList(sync, models, onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                Action onConfirm = (Action) thirdRef;
                Account nameState = (Account) secondRef;
                AppColors colors = (AppColors) firstRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    // The confirm button is enabled only for a non-blank name, so an empty string
                    // or one of only spaces leaves it disabled.
                    boolean enabled = !StringUtils.isBlank((String) nameState.getValue());
                    androidx.compose.ui.Modifier tagged = CloseIcons.testTag(ColorSpec.DEFAULT, "members.convert.confirm");
                    boolean changed = composer.changed(onConfirm);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt only when onConfirm changes; it holds the
                    // Account itself, so it reads the current name when it runs.
                    if (changed || onClick == empty) {
                        onClick = new ShareMenuAction(onConfirm, nameState, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    TableEncoder.button((ActionCallback) onClick, tagged, enabled, null, null, null, CloseIcons.composableLambda(359441786, new ConvertAction(colors, nameState, 2), composer), composer, 805306416, 504);
                }
                return unit;
            }
            case 20: {
                ActionCallback onDone = (ActionCallback) secondRef;
                WorkspaceSync sync = (WorkspaceSync) firstRef;
                ChatMessage reaction = (ChatMessage) thirdRef;
                // Here the two arguments are Strings rather than a composer and flags; getClass
                // makes a null key or value fail with NullPointerException before anything is
                // launched.
                String key = (String) p1;
                String value = (String) p2;
                key.getClass();
                value.getClass();
                // The toggle is handed to MessageActions.launch first and onDone runs right after,
                // without waiting for the launched work to finish.
                MessageActions.launch(sync, new ToggleReactionAction(sync, reaction, key, value, null, 4));
                onDone.invoke();
                return unit;
            }
            case 21: {
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                String text = (String) firstRef;
                ActionCallback onClick = (ActionCallback) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ContextFactory.workspaceRow(sync, text, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 22: {
                AppColors colors = (AppColors) firstRef;
                String tag = (String) secondRef;
                String label = (String) thirdRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle style = LocalAppColors.withColor(Typography.body, colors.textPrimary);
                    // Unlike the other labels, this one passes a TextAlignment built from 6 and
                    // tags the label with the captured tag string.
                    pq3.b(label, CloseIcons.testTag(ColorSpec.DEFAULT, tag), 0L, 0L, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, style, composer, 0, 0, 130044);
                }
                return unit;
            }
            case 23: {
                String title = (String) secondRef;
                String path = (String) firstRef;
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                RowMeasurePolicy.labeledText(title, path, style, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                ScrollRef scroll = (ScrollRef) secondRef;
                ScrollFlingController controller = (ScrollFlingController) firstRef;
                ScrollChangedHolder holder = (ScrollChangedHolder) thirdRef;
                // The first Float is the incoming value and the second is ignored.
                float delta = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // Only the part of delta not yet recorded in scroll.value is forwarded; with
                // scroll.value 10 and delta 25 the nested controller is offered 15 before
                // direction is applied.
                float available = controller.applyDirection(delta - scroll.value);
                long offset = controller.toFloat(available);
                ScrollFlingController nested = holder.controller;
                long consumed = nested.consumeScroll(nested.snapBehavior, offset, 1);
                // Adds back what the nested controller actually consumed, so scroll.value tracks
                // the consumed total; if applyDirection leaves values unchanged and all 15 is
                // consumed, scroll.value becomes 25 and a repeat call with 25 forwards nothing.
                scroll.value += controller.applyDirection(controller.orZero(consumed));
                return unit;
            }
            case 25: {
                PushSettingsViewModel viewModel = (PushSettingsViewModel) secondRef;
                FocusHandle focus = (FocusHandle) thirdRef;
                AppColors colors = (AppColors) firstRef;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
                    composer.skipToGroupEnd();
                } else {
                    // The clear action is rebuilt when the view model instance or the search
                    // defaults change, and it captures the focus handle as well.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(SearchDefaults.INSTANCE);
                    Object onClear = composer.rememberedValue();
                    if (changed || onClear == empty) {
                        onClear = new ClearSearchAction(6, viewModel, focus);
                        composer.updateRememberedValue(onClear);
                    }
                    ChatUiUtils.iconButton((ActionCallback) onClear, CloseIcons.testTag(ColorSpec.DEFAULT, "search.clear"), false, null, null, CloseIcons.composableLambda(-89899765, new IconLambda(1, colors), composer), composer, 1572912, 60);
                }
                return unit;
            }
            case 26: {
                WorkspaceSync sync = (WorkspaceSync) secondRef;
                SearchSpec searchSpec = (SearchSpec) firstRef;
                ActionCallback onClose = (ActionCallback) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SearchUiKt.searchBar(sync, searchSpec, onClose, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                LocalDate date = (LocalDate) secondRef;
                ActionCallback onDismiss = (ActionCallback) firstRef;
                Action onPick = (Action) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SearchUiKt.datePicker(date, onDismiss, onPick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 28: {
                BoardEntry board = (BoardEntry) secondRef;
                Conversation candidate = (Conversation) firstRef;
                ActionCallback onClick = (ActionCallback) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BoardViews.item(board, candidate, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                TemplateSpec templateSpec = (TemplateSpec) secondRef;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) firstRef;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) thirdRef;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Every caseIndex not listed above ends up here and casts the fields to a template
                // spec, a modifier and a three-argument content function.
                AppIcons.template(templateSpec, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
        }
    }
}
