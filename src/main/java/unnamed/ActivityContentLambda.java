/*
 * Holds ten composable bodies behind one Lambda3 object: a swipeable list row, a dated list
 * section, the organization switcher list, a share header with a search field, an activity
 * section's status area, the unread-section action buttons, a labeled chip, reaction chips, a
 * selected-organization row and a focus-highlight modifier. A constructor stores up to four
 * captured values and a kind number. invoke casts those four fields to the types that kind expects
 * and runs the matching body against the supplied composer. Every body follows one composer
 * protocol: it either skips to the group end when its change mask reports nothing new, or it opens
 * layout nodes and replace groups and closes each one with a matching end call. Callbacks and
 * state objects are cached with rememberedValue and rebuilt only when a keyed input reports a
 * change or the slot still holds the empty marker.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import android.view.View;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import team.hilo.app.R;

/**
 * Composable lambda bodies of the activity, organization and chat screens; {@code kind} selects the body that runs.
 */
public final class ActivityContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the body that invoke runs. Values 0 to 6 pick an inline case and 7 and 8 delegate to
     * the private helpers. Any other value falls through to the highlight-modifier body.
     */
    public final int kind;
    /**
     * First of the four captured values. Their types differ per kind and are cast inside invoke,
     * so passing the wrong objects for a kind fails with a ClassCastException when that body first
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the kind 1 body. It is a section headed by the given label that lists the rows as
     * tappable entries, each showing a name and a weekday-and-time stamp colored from the given
     * palette.
     */
    public ActivityContentLambda(AppColors colors, String title, List rows, kotlin.jvm.functions.Function2 onOpen) {
        kind = 1;
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        this.first = colors;
        this.second = title;
        this.third = rows;
        this.fourth = onOpen;
    }

    /**
     * Builds the kind 6 body, a labeled chip whose text comes from invoking the label function
     * during composition.
     */
    public ActivityContentLambda(kotlin.jvm.functions.Function2 label, Object accent, kotlin.jvm.functions.Function3 content, ActionCallback onClick) {
        kind = 6;
        this.first = label;
        this.second = accent;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * General constructor used for every other kind. The caller must pass the four values in the
     * order the chosen case casts them.
     */
    public ActivityContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver$iv, Object composer, Object $changed) {
        int kind = this.kind;
        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
        androidx.compose.ui.Modifier empty = Empty.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Value ORed into the change mask when the receiver scope is reported unchanged; 4 is used
        // instead when it changed.
        int unchangedFlag = 2;
        // Sentinel that rememberedValue returns for a slot never written. Every remember block
        // below compares against it before creating its object, so first composition always builds
        // the value.
        Object emptyMarker = v70.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Default result of the skip tests in kind 6 and of the highlight-color test in the
        // default body.
        boolean enabled = true;
        switch (kind) {
            // Kind 0: a swipeable row keyed by an optional item, wrapped in swipeBox.
            case 0: {
                ChatMessage itemKey = (ChatMessage) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Object state = third;
                androidx.compose.runtime.MutableState tapHandled = (androidx.compose.runtime.MutableState) fourth;
                androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) receiver$iv;
                Composer composer2 = (Composer) composer;
                // The swipe controller and its state are remembered without keys. They are created
                // on the first composition of this row and reused afterwards, even if the scope or
                // the tap-flag holder passed in later differs.
                Object objP3 = composer2.rememberedValue();
                if (objP3 == emptyMarker) {
                    // The controller captures the animated scope and an action built over the
                    // tapHandled holder.
                    objP3 = new SwipeController(scope, new ActionLambda(10, tapHandled));
                    composer2.updateRememberedValue(objP3);
                }
                SwipeController rowScope = (SwipeController) objP3;
                Object objP4 = composer2.rememberedValue();
                if (objP4 == emptyMarker) {
                    objP4 = new SwipeState(new SwipeConfig(rowScope));
                    composer2.updateRememberedValue(objP4);
                }
                SwipeState swipeState = (SwipeState) objP4;
                // With an item key, a prefetch scheduler is resolved and a disposable effect is
                // bound to the key, controller, state and scheduler. Without a key, an empty group
                // with a different id keeps the two branch shapes apart in the composer.
                if (itemKey != null) {
                    composer2.startReplaceGroup(1743490539);
                    composer2.startReplaceGroup(887527095);
                    // A scheduler provided through the composition local wins. Only when none is
                    // provided does the code fall back to one attached to the host view.
                    androidx.compose.foundation.lazy.layout.PrefetchScheduler scheduler = PrefetchSchedulers.current;
                    if (scheduler != null) {
                        composer2.startReplaceGroup(1345554384);
                    } else {
                        composer2.startReplaceGroup(1345603457);
                        View view = (View) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
                        // The view-based scheduler is looked up again whenever the host view
                        // changes, so a row moved into another view never keeps the previous
                        // view's scheduler.
                        boolean viewChanged = composer2.changed(view);
                        Object it$iv = composer2.rememberedValue();
                        if (viewChanged || it$iv == emptyMarker) {
                            // Reuse the scheduler stored on the view, or create and store one.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            androidx.compose.foundation.lazy.layout.PrefetchScheduler existing;
                            if (tag instanceof androidx.compose.foundation.lazy.layout.PrefetchScheduler) {
                                existing = (androidx.compose.foundation.lazy.layout.PrefetchScheduler) tag;
                            } else {
                                existing = null;
                            }
                            // Storing a new scheduler in the view tag lets every row composed into
                            // the same view share one instance instead of each row creating its
                            // own.
                            if (existing == null) {
                                it$iv = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, it$iv);
                            } else {
                                it$iv = existing;
                            }
                            composer2.updateRememberedValue(it$iv);
                        }
                        scheduler = (androidx.compose.foundation.lazy.layout.PrefetchScheduler) it$iv;
                    }
                    // These two ends close the branch group and the group opened just before it.
                    // The outer item-key group stays open until the effect has been registered.
                    composer2.end(false);
                    composer2.end(false);
                    // Keys handed to disposableEffect together with the remembered action. The
                    // action is rebuilt under the same four change checks.
                    Object[] arr$iv = {itemKey, rowScope, swipeState, scheduler};
                    // Uses | rather than || so every changed call always runs. Each call reads and
                    // updates its own composer slot, so skipping one would shift the slots read
                    // after it.
                    boolean z3 = composer2.changed(itemKey) | composer2.changedInstance(rowScope) | composer2.changedInstance(swipeState) | composer2.changedInstance(scheduler);
                    Object effect = composer2.rememberedValue();
                    if (z3 || effect == emptyMarker) {
                        effect = new ActionDispatcher2(itemKey, rowScope, swipeState, scheduler, 7);
                        composer2.updateRememberedValue(effect);
                    }
                    IconCache.disposableEffect(arr$iv, (Action) effect, composer2);
                    // Closes the outer item-key group opened before the scheduler lookup.
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(1744076749);
                    composer2.end(false);
                }
                int marker = ItemSwipe.MARKER;
                if (itemKey != null) {
                    // Tags the row modifier with its item key. When there is no key, the caller's
                    // modifier is used as given.
                    androidx.compose.ui.Modifier keyed = modifier.then(new ItemKeyElement(itemKey));
                    if (keyed != null) {
                        modifier = keyed;
                    }
                }
                // The swipe content lambda is rebuilt when either the controller or the pointer
                // state changes.
                boolean z6 = composer2.changed(rowScope) | composer2.changed(state);
                Object it$iv2 = composer2.rememberedValue();
                if (z6 || it$iv2 == emptyMarker) {
                    it$iv2 = new SwitchLambda(23, rowScope, state);
                    composer2.updateRememberedValue(it$iv2);
                }
                SwipeLayouts.swipeBox(swipeState, modifier, (kotlin.jvm.functions.Function2) it$iv2, composer2, 8);
                return unit;
            }
            // Kind 1: a titled column of dated rows, each opening through onOpen.
            case 1: {
                AppColors appColors = (AppColors) first;
                // Primary text color for the header and the row labels; the timestamps use
                // mutedColor instead.
                long contentTextColor = appColors.contentColor;
                String dayLabel = (String) second;
                List rows = (List) third;
                kotlin.jvm.functions.Function2 onOpen = (kotlin.jvm.functions.Function2) fourth;
                DateTimeFormatter formatter$iv = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                Composer composer3 = (Composer) composer;
                int $changed2 = (Integer) $changed;
                // The second argument is false only when bits 0 and 4 of the mask read exactly 16,
                // for example a mask of 16 or 18. Then the composer may skip to the group end and
                // keep the previous output.
                if (composer3.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
                    androidx.compose.ui.Modifier modifierT = Modifiers.paddingOnly(AppUtilsKt.fillMaxWidth(empty), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, FeatureFlags.start, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer3.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = ChatUiUtils.reduceModifierChainGrouped(composer3, modifierT);
                    kotlin.jvm.functions.Function0 constructor = ComposeNodeSlots.constructor;
                    // Node pattern reused throughout: when inserting, a fresh node is created,
                    // otherwise the node already in this slot is reused. The measure policy,
                    // locals, key hash and modifier are then written in that order, and a later
                    // end(true) closes the node.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer3, columnPolicy);
                    ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer3, compositionLocalMap);
                    Integer keyHashBoxed = keyHash;
                    ComposeRuntime.updateNode(ComposeNodeSlots.setKeyHash, composer3, keyHashBoxed);
                    ComposeRuntime.reconcileNode(composer3, ComposeNodeSlots.applyKeyHash);
                    ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer3, modifier2);
                    androidx.compose.ui.text.TextStyle textStyleHolderD = LocalAppColors.withColor(Typography.titleSmall, contentTextColor);
                    pq3.b(dayLabel, Modifiers.padding(empty, 20.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyleHolderD, composer3, 48, 0, 131068);
                    // Replace group around the row loop, so the number of rows can differ between
                    // compositions. It is closed by the end(false) after the loop.
                    composer3.startReplaceGroup(-103632060);
                    for (KeyValuePair keyValuePair : (List<KeyValuePair>) rows) {
                        String str = (String) keyValuePair.first;
                        ZonedDateTime zonedDateTime = (ZonedDateTime) keyValuePair.second;
                        androidx.compose.ui.Modifier fillWidth = ModifierFactory.FILL_WIDTH;
                        // The click handler is rebuilt when the callback, the timestamp or the raw
                        // label changes. The label is keyed before the capitalization below.
                        boolean z4 = composer3.changed(onOpen) | composer3.changedInstance(zonedDateTime) | composer3.changed(str);
                        Object it$iv3 = composer3.rememberedValue();
                        if (z4 || it$iv3 == emptyMarker) {
                            // The handler receives the original label, not the capitalized text
                            // shown on screen.
                            it$iv3 = new ContinuationTask(onOpen, zonedDateTime, str);
                            composer3.updateRememberedValue(it$iv3);
                        }
                        // Each row is full-width and clickable, at least 48 tall, with 20 of
                        // horizontal padding.
                        androidx.compose.ui.Modifier modifierR = Modifiers.paddingHorizontal(ModifierFactory.heightIn(Clicks.clickable(fillWidth, false, null, (ActionCallback) it$iv3, 15), 48.0f, 0.0f, 2), 20.0f, 0.0f, 2);
                        androidx.compose.ui.Alignment.Vertical centerVertically = FeatureFlags.centerVertically;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(Arrangements.START, centerVertically, composer3, 48);
                        int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer3.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier3 = ChatUiUtils.reduceModifierChainGrouped(composer3, modifierR);
                        kotlin.jvm.functions.Function0 constructor2 = ComposeNodeSlots.constructor;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(constructor2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer3, rowPolicy);
                        ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer3, compositionLocalMap2);
                        Integer keyHashBoxed2 = keyHash2;
                        ComposeRuntime.updateNode(ComposeNodeSlots.setKeyHash, composer3, keyHashBoxed2);
                        ComposeRuntime.reconcileNode(composer3, ComposeNodeSlots.applyKeyHash);
                        ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer3, modifier3);
                        // Capitalize the first letter of the row label.
                        if (str.length() > 0) {
                            String firstLetter = String.valueOf(str.charAt(0));
                            String strUpperCase = firstLetter.toUpperCase(Locale.ROOT);
                            str = strUpperCase + str.substring(1);
                        }
                        androidx.compose.ui.text.TextStyle textStyleHolderD2 = LocalAppColors.withColor(Typography.bodyLarge, contentTextColor);
                        pq3.b(str, new ColorAlphaSpec(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                textStyleHolderD2, composer3, 0, 0, 131068);
                        // Prints the abbreviated weekday and 24-hour time, for example a Tuesday
                        // at 09:05 gives "Tue 09:05". ofPattern without a locale uses the default
                        // locale, so the weekday text follows the device language. The formatter
                        // is built anew for every row on each composition.
                        String strFormat = DateTimeFormatter.ofPattern("EEE HH:mm").format(zonedDateTime);
                        pq3.b(strFormat, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                LocalAppColors.withColor(Typography.labelMedium, appColors.mutedColor), composer3, 0, 0, 131070);
                        // Closes the row node. The next end(false) closes the loop group and the
                        // end(true) after it closes the column node.
                        composer3.end(true);
                    }
                    composer3.end(false);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: the organization list under a localized "Organizations" title.
            case 2: {
                AppColors appColors2 = (AppColors) first;
                long contentTextColor2 = appColors2.contentColor;
                // Pairs each OrgItem with its Organization details, which may be null. sync
                // supplies the current organization id, and onSelect is handed to each row's click
                // handler.
                ArrayList grouped = (ArrayList) second;
                WorkspaceSync sync = (WorkspaceSync) third;
                ActionCallback onSelect = (ActionCallback) fourth;
                Composer composer4 = (Composer) composer;
                int $changed3 = (Integer) $changed;
                androidx.compose.ui.Alignment.Horizontal layoutStyle2 = FeatureFlags.start;
                if (composer4.shouldExecute($changed3 & 1, ($changed3 & 17) != 16)) {
                    androidx.compose.ui.Modifier modifierT2 = Modifiers.paddingOnly(AppUtilsKt.fillMaxWidth(empty), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, layoutStyle2, composer4, 0);
                    int keyHash3 = Long.hashCode(composer4.compoundKeyHash);
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap3 = composer4.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier4 = ChatUiUtils.reduceModifierChainGrouped(composer4, modifierT2);
                    kotlin.jvm.functions.Function0 constructor = ComposeNodeSlots.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer4, columnPolicy);
                    ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer4, compositionLocalMap3);
                    Integer keyHashBoxed3 = keyHash3;
                    ComposeRuntime.updateNode(ComposeNodeSlots.setKeyHash, composer4, keyHashBoxed3);
                    ComposeRuntime.reconcileNode(composer4, ComposeNodeSlots.applyKeyHash);
                    ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer4, modifier4);
                    String title = Strings.localize("Organizations");
                    androidx.compose.ui.text.TextStyle titleStyle = LocalAppColors.withColor(Typography.titleSmall, contentTextColor2);
                    pq3.b(title, Modifiers.padding(empty, 20.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer4, 48, 0, 131068);
                    composer4.startReplaceGroup(-79997662);
                    int size = grouped.size();
                    int index = 0;
                    // Index loop over the ArrayList. The index is incremented before the body, so
                    // the loop ends after exactly size entries.
                    while (index < size) {
                        Object element = grouped.get(index);
                        index++;
                        KeyValuePair keyValuePair2 = (KeyValuePair) element;
                        OrgItem orgItem = (OrgItem) keyValuePair2.first;
                        Organization organization = (Organization) keyValuePair2.second;
                        String id = orgItem.id;
                        boolean isCurrent = Objects2.areEqual(id, sync.currentOrgId);
                        // The menu-open flag is remembered per id. It starts false and is reset to
                        // false whenever a different id lands in this slot, so an open menu never
                        // carries over to another organization.
                        boolean zF = composer4.changed(id);
                        Object it$iv4 = composer4.rememberedValue();
                        if (zF || it$iv4 == emptyMarker) {
                            it$iv4 = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                            composer4.updateRememberedValue(it$iv4);
                        }
                        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) it$iv4;
                        // Each organization gets a top-start box holding both the dropdown menu
                        // and the row, so the menu shares the row's box.
                        androidx.compose.ui.layout.MeasurePolicy backgroundSpec = LayoutFactory.box(gv2.f, false);
                        int keyHash4 = Long.hashCode(composer4.compoundKeyHash);
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap4 = composer4.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierS = ChatUiUtils.reduceModifierChainGrouped(composer4, empty);
                        kotlin.jvm.functions.Function0 constructor2 = ComposeNodeSlots.constructor;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor2);
                        } else {
                            composer4.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                        ComposeRuntime.updateNode(setMeasurePolicy, composer4, backgroundSpec);
                        kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeSlots.setLocalMap;
                        ComposeRuntime.updateNode(setLocalMap, composer4, compositionLocalMap4);
                        Integer keyHashBoxed4 = keyHash4;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeSlots.setKeyHash;
                        ComposeRuntime.updateNode(setKeyHash, composer4, keyHashBoxed4);
                        kotlin.jvm.functions.Function1 applyKeyHash = ComposeNodeSlots.applyKeyHash;
                        ComposeRuntime.reconcileNode(composer4, applyKeyHash);
                        kotlin.jvm.functions.Function2 setModifier = ComposeNodeSlots.setModifier;
                        ComposeRuntime.updateNode(setModifier, composer4, modifierS);
                        // The menu's visibility follows the flag. The action handed to the menu is
                        // built over the same flag and rebuilt only when the flag holder changes.
                        boolean zBooleanValue = (Boolean) expanded.getValue();
                        boolean zF2 = composer4.changed(expanded);
                        Object it$iv5 = composer4.rememberedValue();
                        if (zF2 || it$iv5 == emptyMarker) {
                            it$iv5 = new ActionLambda(28, expanded);
                            composer4.updateRememberedValue(it$iv5);
                        }
                        DropdownMenus.dropdownMenu(zBooleanValue, (ActionCallback) it$iv5, null, 0L, null, null, null, 0L, 0.0f,
                                CloseIcons.composableLambda(784866069, new SettingsLambda(organization, expanded, orgItem, 5), composer4), composer4, 0, 2044);
                        androidx.compose.ui.Modifier fillWidth = ModifierFactory.FILL_WIDTH;
                        // A suspended organization can only be opened when it is the current one.
                        boolean zIsJoining = organization == null || !organization.suspended || isCurrent;
                        // The handler ahead of the click handler captures the organization details
                        // and the menu flag, and is rebuilt when either changes.
                        boolean zH = composer4.changedInstance(organization) | composer4.changed(expanded);
                        Object it$iv6 = composer4.rememberedValue();
                        if (zH || it$iv6 == emptyMarker) {
                            it$iv6 = new ToggleLambda(1, organization, expanded);
                            composer4.updateRememberedValue(it$iv6);
                        }
                        ActionCallback rowLongClick = (ActionCallback) it$iv6;
                        // The click handler depends on all four inputs, so switching the current
                        // organization rebuilds every row's handler.
                        boolean zG = composer4.changed(isCurrent) | composer4.changedInstance(organization) | composer4.changed(orgItem) | composer4.changed(onSelect);
                        Object it$iv7 = composer4.rememberedValue();
                        if (zG || it$iv7 == emptyMarker) {
                            it$iv7 = new OrgClickLambda(isCurrent, organization, orgItem, onSelect);
                            composer4.updateRememberedValue(it$iv7);
                        }
                        // Row is at least 56 tall with 20 of horizontal padding. It is tagged
                        // "org." plus the id, for example "org.a1".
                        androidx.compose.ui.Modifier modifierE = CloseIcons.testTag(Modifiers.paddingHorizontal(ModifierFactory.heightIn(Clicks.combinedClickable(fillWidth, zIsJoining, null, rowLongClick, (ActionCallback) it$iv7, 238), 56.0f, 0.0f, 2), 20.0f,
                                0.0f, 2), "org." + id);
                        androidx.compose.ui.Alignment.Vertical centerVertically = FeatureFlags.centerVertically;
                        // Row children are spaced 14 apart and vertically centered: avatar, text
                        // column, then the trailing status.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(new SpacedArrangement(14.0f, true, new TextStyleBox(1)), centerVertically, composer4, 54);
                        int keyHash5 = Long.hashCode(composer4.compoundKeyHash);
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap5 = composer4.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierS2 = ChatUiUtils.reduceModifierChainGrouped(composer4, modifierE);
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor2);
                        } else {
                            composer4.useNode();
                        }
                        ComposeRuntime.updateNode(setMeasurePolicy, composer4, rowPolicy);
                        ComposeRuntime.updateNode(setLocalMap, composer4, compositionLocalMap5);
                        mh2.w(keyHash5, composer4, setKeyHash, composer4, applyKeyHash);
                        ComposeRuntime.updateNode(setModifier, composer4, modifierS2);
                        // A 36-size avatar built from the id, the name and the details; the
                        // details may be null.
                        ComposeUtils.avatar(orgItem.id, orgItem.name, organization, 36.0f, composer4, 3072);
                        ColorAlphaSpec weight = new ColorAlphaSpec(1.0f, true);
                        // Column holding the name above an optional status line.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = LayoutFactory.columnPolicy(top, layoutStyle2, composer4, 0);
                        int keyHash6 = Long.hashCode(composer4.compoundKeyHash);
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap6 = composer4.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierS3 = ChatUiUtils.reduceModifierChainGrouped(composer4, weight);
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor2);
                        } else {
                            composer4.useNode();
                        }
                        ComposeRuntime.updateNode(setMeasurePolicy, composer4, columnPolicy2);
                        ComposeRuntime.updateNode(setLocalMap, composer4, compositionLocalMap6);
                        mh2.w(keyHash6, composer4, setKeyHash, composer4, applyKeyHash);
                        ComposeRuntime.updateNode(setModifier, composer4, modifierS3);
                        pq3.b(orgItem.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                LocalAppColors.withColor(Typography.bodyMedium, contentTextColor2), composer4, 0, 0, 131070);
                        String role;
                        String roleLabel;
                        // "admin" maps to "Workspace admin" and any other non-null role to
                        // "Member". A missing role or missing details add no role entry.
                        if (organization != null && (role = organization.role) != null) {
                            roleLabel = Strings.localize(role.equals("admin") ? "Workspace admin" : "Member");
                        } else {
                            roleLabel = null;
                        }
                        // Null entries are dropped before joining. Example: an admin, muted, with
                        // subscription "expired" and not suspended gives "Workspace admin · Muted
                        // · Subscription inactive".
                        ArrayList rolePart = ChatUiUtils.nonNullListOf(new String[]{roleLabel, organization != null && organization.muted ? Strings.localize("Muted") : null,
                                organization != null && Objects2.areEqual(organization.subscriptionStatus, "expired") ? Strings.localize("Subscription inactive") : null,
                                organization != null && organization.suspended ? Strings.localize("Suspended") : null});
                        // With nothing to list, the status line is omitted, and a different empty
                        // group id keeps the two shapes apart.
                        if (!rolePart.isEmpty()) {
                            composer4.startReplaceGroup(23082044);
                            pq3.b(ListUtils.joinToString(rolePart, " \u00b7 ", null, null, null, 62), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.labelSmall, appColors2.mutedColor), composer4, 0, 0, 131070);
                        } else {
                            composer4.startReplaceGroup(715614480);
                        }
                        // Closes the status group, then the text column node.
                        composer4.end(false);
                        composer4.end(true);
                        OrgManager orgManager = OrgManager.INSTANCE;
                        // Trailing indicator priority: a pending switch to this id shows a
                        // spinner, otherwise the current organization shows a check, otherwise an
                        // unread badge. The pending check wins even for the current organization.
                        if (Objects2.areEqual((String) OrgManager.pendingTargetOrgId.getValue(), id)) {
                            composer4.startReplaceGroup(-393229454);
                            ProgressIndicators.circular(ModifierFactory.size(empty, 18.0f), appColors2.mutedColor, 2.0f, 0L, 0, 0.0f, composer4, 390);
                            composer4.end(false);
                        } else if (isCurrent) {
                            composer4.startReplaceGroup(-393226061);
                            og1.a(ChatUiUtils.getCheckIcon(), Strings.localize("Current"), null, appColors2.contentColor, composer4, 0, 4);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(-393223728);
                            // Muted organizations show the unread count, others prefer the mention count.
                            int badgeCount;
                            // Example: unread 5 and mentionCount 2, not muted, shows 2. The same
                            // organization muted shows 5, a null mentionCount shows 5, and missing
                            // details show 0.
                            if (organization != null) {
                                badgeCount = organization.unreadCount;
                                if (!organization.muted) {
                                    Integer mentions = organization.mentionCount;
                                    if (mentions != null) {
                                        badgeCount = mentions;
                                    }
                                }
                            } else {
                                badgeCount = 0;
                            }
                            // The last argument tells the badge whether the organization is muted;
                            // it is false when details are missing.
                            Widgets.unreadBadge(badgeCount, 0, composer4, organization != null && organization.muted);
                            composer4.end(false);
                        }
                        // Closes the row node, then the per-organization box node.
                        composer4.end(true);
                        composer4.end(true);
                    }
                    // Closes the loop group, then the outer column node.
                    composer4.end(false);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: the share-target header with a conversation line and a search field.
            case 3: {
                // conversation may be null. names resolves display names, third is the palette,
                // and fourth holds the search text.
                Conversation conversation = (Conversation) first;
                Directory names = (Directory) second;
                AppColors appColorsHeroColors = (AppColors) third;
                androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) fourth;
                Composer composer5 = (Composer) composer;
                int $changed4 = (Integer) $changed;
                if (composer5.shouldExecute($changed4 & 1, ($changed4 & 17) != 16)) {
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, FeatureFlags.start, composer5, 0);
                    int keyHash8 = Long.hashCode(composer5.compoundKeyHash);
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap7 = composer5.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier6 = ChatUiUtils.reduceModifierChainGrouped(composer5, empty);
                    kotlin.jvm.functions.Function0 constructor = ComposeNodeSlots.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer5, columnPolicy);
                    ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer5, compositionLocalMap7);
                    Integer keyHashBoxed8 = keyHash8;
                    ComposeRuntime.updateNode(ComposeNodeSlots.setKeyHash, composer5, keyHashBoxed8);
                    ComposeRuntime.reconcileNode(composer5, ComposeNodeSlots.applyKeyHash);
                    ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer5, modifier6);
                    Headers.sectionHeader(Strings.localize("Conversation"), composer5, 0);
                    // Without a conversation, only the header and the search field render; an
                    // empty group keeps the branch shape.
                    if (conversation != null) {
                        composer5.startReplaceGroup(-1173457870);
                        // Example: a conversation named "Design" gives "To Design".
                        String strB = Strings.format("To %s", names.displayName(conversation));
                        // bodySmall at weight 600 in the palette's content color; the text is
                        // tagged "share.to".
                        androidx.compose.ui.text.TextStyle textStyleHolderD5 = LocalAppColors.withColor(TypeStyle.copy(Typography.bodySmall, 0.0f, 600, 27), appColorsHeroColors.contentColor);
                        pq3.b(strB, CloseIcons.testTag(Modifiers.paddingOnly(Modifiers.paddingHorizontal(empty, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7), "share.to"), 0L,
                                0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleHolderD5, composer5, 48, 24960, 110588);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(-1173194184);
                        composer5.end(false);
                    }
                    // The field shows the holder's current text. The QueryLambda that writes back
                    // is remembered without keys, so it is built once for this slot and keeps the
                    // first holder it captured.
                    String strInvoke = (String) query.getValue();
                    Object it$iv8 = composer5.rememberedValue();
                    if (it$iv8 == emptyMarker) {
                        it$iv8 = new QueryLambda(29, query);
                        composer5.updateRememberedValue(it$iv8);
                    }
                    Widgets.searchField(strInvoke, (Action) it$iv8, Strings.localize("Search conversations"),
                            CloseIcons.testTag(Modifiers.paddingHorizontal(ModifierFactory.FILL_WIDTH, 16.0f, 0.0f, 2), "share.search"), false, 0, 3, null, false, null, composer5,
                            1575984, 944);
                    // Six of vertical space below the search field.
                    p51.b(composer5, ModifierFactory.height(empty, 6.0f));
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: the status area of one activity section.
            case 4: {
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) first;
                androidx.compose.runtime.MutableState sectionErrors = viewModel.sectionErrors;
                ActivitySection section = (ActivitySection) second;
                WorkspaceSync sync2 = (WorkspaceSync) third;
                // Optional caller text for the empty state; when null, a default is chosen by
                // section below.
                String emptyMessage = (String) fourth;
                Composer composer6 = (Composer) composer;
                int $changed5 = (Integer) $changed;
                if (composer6.shouldExecute($changed5 & 1, ($changed5 & 17) != 16)) {
                    // State order: a pending fetch shows the loading row, then an error shows the
                    // message with retry, then a loaded section shows its empty-state text, then
                    // the offline flag shows the offline text, and otherwise the loading row
                    // shows.
                    boolean loaded = viewModel.getLoadedSections().contains(section);
                    androidx.compose.ui.Modifier emptyModifier = Empty.INSTANCE;
                    // While the section is still being fetched, show the loading row.
                    pending: {
                        if (!loaded) {
                            Iterable fetchingSections = (Iterable) (Set) viewModel.pendingSections.getValue();
                            // An empty pending collection skips the scan entirely. An iterable
                            // that is not a Collection is always scanned.
                            if (!(fetchingSections instanceof Collection) || !((Collection) fetchingSections).isEmpty()) {
                                Iterator iterator = fetchingSections.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break pending;
                                    }
                                } while (!kotlin.text.StringsKt.startsWith((String) iterator.next(), section.key, false));
                                composer6.startReplaceGroup(29061465);
                                Widgets.loadingRow(Modifiers.paddingOnly(emptyModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer6, 6, 0);
                                composer6.end(false);
                                // Returns right after closing the loading group, so none of the
                                // later branches are composed.
                                return unit;
                            }
                        }
                    }
                    // The error is checked before the loaded flag, so a failed refresh of an
                    // already loaded section shows the error, not the empty text. The map lookup
                    // runs twice, once to test and once to read.
                    if (((Map) sectionErrors.getValue()).get(section) != null) {
                        composer6.startReplaceGroup(29064129);
                        Object error = ((Map) sectionErrors.getValue()).get(section);
                        String str6 = (String) error;
                        // The retry task is rebuilt when sync, the view model or the section
                        // ordinal changes.
                        boolean zH2 = composer6.changedInstance(sync2) | composer6.changedInstance(viewModel) | composer6.changed(section.ordinal());
                        Object retry = composer6.rememberedValue();
                        if (zH2 || retry == emptyMarker) {
                            retry = new ContinuationTask(sync2, viewModel, section, 1);
                            composer6.updateRememberedValue(retry);
                        }
                        BaselineProfileMetadata.showErrorMessage(str6, (ActionCallback) retry, composer6, 0, 0);
                        composer6.end(false);
                    } else if (viewModel.getLoadedSections().contains(section)) {
                        composer6.startReplaceGroup(29067800);
                        // Caller-supplied text always wins over the defaults.
                        if (emptyMessage == null) {
                            // Ordinals 0 to 5 pick the mentions, unread, threads, saved, drafts
                            // and reactions messages in turn. Any other ordinal reports an
                            // unmatched branch.
                            int ordinal = section.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                if (ordinal != 5) {
                                                    Assertions.unreachable();
                                                    return null;
                                                }
                                                emptyMessage = Strings.localize("No reactions to your messages yet.");
                                            } else {
                                                emptyMessage = Strings.localize("No drafts, and nothing sent yet.");
                                            }
                                        } else {
                                            emptyMessage = Strings.localize("Nothing saved for later. Save a message from its menu to find it here.");
                                        }
                                    } else {
                                        emptyMessage = Strings.localize("No thread activity yet.");
                                    }
                                } else {
                                    emptyMessage = Strings.localize("You're all caught up \u2014 no unread messages.");
                                }
                            } else {
                                emptyMessage = Strings.localize("No mentions or replies yet. When someone @mentions you or replies in a thread you follow, it shows here.");
                            }
                        }
                        // Same message widget as the error case, but with no retry action.
                        BaselineProfileMetadata.showErrorMessage(emptyMessage, null, composer6, 0, 2);
                        composer6.end(false);
                    } else if ((Boolean) viewModel.hasSectionError.getValue()) {
                        composer6.startReplaceGroup(29069911);
                        BaselineProfileMetadata.showErrorMessage(Strings.localize("Nothing saved on this phone yet. Connect to load it."), null, composer6, 0, 2);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(29072665);
                        Widgets.loadingRow(Modifiers.paddingOnly(emptyModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer6, 6, 0);
                        composer6.end(false);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5: the catch-up and mark-all-read buttons above the unread section.
            case 5: {
                ActivitySection section2 = (ActivitySection) first;
                WorkspaceSync sync4 = (WorkspaceSync) second;
                ActivityFeedViewModel viewModel2 = (ActivityFeedViewModel) third;
                AppColors appColorsHeroColors2 = (AppColors) fourth;
                Composer composer7 = (Composer) composer;
                int $changed6 = (Integer) $changed;
                if (composer7.shouldExecute($changed6 & 1, ($changed6 & 17) != 16)) {
                    ActivitySection unread = ActivitySection.UNREAD;
                    // "Catch up" is offered when some conversation still has unread messages.
                    catchUp: {
                        noUnread: {
                            // Requires the UNREAD section and API revision 63 or higher. For
                            // example, revision 62 never shows catch-up.
                            if (section2 == unread && sync4.getApiRevision() >= 63) {
                                List conversations = sync4.conversations();
                                if (conversations != null && !conversations.isEmpty()) {
                                    Iterator iterator = conversations.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noUnread;
                                        }
                                    } while (((Conversation) iterator.next()).unread <= 0);
                                    composer7.startReplaceGroup(1082151108);
                                    boolean zH3 = composer7.changedInstance(sync4);
                                    Object it$iv9 = composer7.rememberedValue();
                                    if (zH3 || it$iv9 == emptyMarker) {
                                        // The catch-up action is rebuilt when the sync object
                                        // changes.
                                        it$iv9 = new CatchUpLambda(sync4, 0);
                                        composer7.updateRememberedValue(it$iv9);
                                    }
                                    BaselineProfileMetadata.DocumentScreenWithDefaults((ActionCallback) it$iv9, CloseIcons.testTag(empty, "activity.catchUp"), false, null, null, null,
                                            CloseIcons.composableLambda(-767507206, new DialogButtonContent(2, appColorsHeroColors2), composer7), composer7, 805306416, 508);
                                    composer7.end(false);
                                    // Skips the empty group below, so exactly one of the two
                                    // groups is opened.
                                    break catchUp;
                                }
                            }
                        }
                        composer7.startReplaceGroup(1082393280);
                        composer7.end(false);
                    }
                    int apiRevision = sync4.getApiRevision();
                    int iH = viewModel2.pageCounter.getIntValue();
                    // Requires UNREAD, a positive page counter, and revision 0 or at least 53. For
                    // example, revisions 0 and 53 show the button and 52 hides it.
                    if (section2 == unread && iH > 0 && (apiRevision == 0 || apiRevision >= 53)) {
                        composer7.startReplaceGroup(1082491581);
                        // The button is disabled while markingRead holds true.
                        boolean z7 = !(Boolean) viewModel2.markingRead.getValue();
                        androidx.compose.ui.Modifier modifierE2 = CloseIcons.testTag(empty, "activity.markAllRead");
                        boolean zH4 = composer7.changedInstance(sync4) | composer7.changedInstance(viewModel2);
                        Object it$iv10 = composer7.rememberedValue();
                        if (zH4 || it$iv10 == emptyMarker) {
                            // Mark-read action over the view model and sync, rebuilt when either
                            // instance changes.
                            it$iv10 = new MarkReadLambda(2, viewModel2, sync4);
                            composer7.updateRememberedValue(it$iv10);
                        }
                        BaselineProfileMetadata.DocumentScreenWithDefaults((ActionCallback) it$iv10, modifierE2, z7, null, null, null, CloseIcons.composableLambda(-547309071, new ComposeContentLambda(viewModel2, appColorsHeroColors2, 3), composer7), composer7,
                                805306416, 504);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceGroup(1082871424);
                        composer7.end(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6: a labeled chip rendered through labeledItem.
            case 6: {
                kotlin.jvm.functions.Function2 label = (kotlin.jvm.functions.Function2) first;
                Object accent = second;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) third;
                ActionCallback onClick = (ActionCallback) fourth;
                androidx.compose.foundation.layout.RowScope chipScope = (androidx.compose.foundation.layout.RowScope) receiver$iv;
                Composer composer8 = (Composer) composer;
                int $changed7 = (Integer) $changed;
                // Fills the receiver bits only when the caller left them open: 4 when the chip
                // scope changed, 2 when it is unchanged.
                if (($changed7 & 6) == 0) {
                    $changed7 |= composer8.changed(chipScope) ? 4 : unchangedFlag;
                }
                // Skipping is allowed only when mask & 19 equals 18. For example, an incoming 16
                // with an unchanged scope becomes 18 and may skip.
                if (composer8.shouldExecute($changed7 & 1, ($changed7 & 19) == 18 ? false : enabled)) {
                    String text = (String) label.invoke(composer8, 0);
                    // A blank label, empty or whitespace only, makes Preconditions.fail run before
                    // anything is rendered.
                    if (StringTrimmer.isBlank(text)) {
                        Checks.throwIllegalArgument("Label must not be blank");
                    }
                    // Shifting by 9 and masking with 7168 moves the receiver bits 1 to 3 into bits
                    // 10 to 12 of render's mask; for example 4 becomes 2048.
                    CloseIcons.labeledItem.render(text, Boolean.TRUE, chipScope, content, onClick, composer8, $changed7 << 9 & 7168);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                return renderReactions(receiver$iv, composer, $changed);
            case 8:
                return renderOptionList(receiver$iv, composer, $changed);
            // Any other kind: a modifier that adds a caret highlight, or the Empty modifier when
            // the conditions fail.
            default: {
                SolidColor resolvedHighlight = (SolidColor) first;
                ResizeDetector resizeDetector = (ResizeDetector) second;
                LinkedText linked = (LinkedText) third;
                HighlightTrigger trigger = (HighlightTrigger) fourth;
                androidx.compose.ui.Modifier receiverModifier = (androidx.compose.ui.Modifier) receiver$iv;
                Composer composer9 = (Composer) composer;
                composer9.startReplaceGroup(-84507373);
                // The highlight state is rebuilt whenever the local enabled flag flips.
                boolean highlightEnabled = (Boolean) composer9.consume(CompositionLocals.localHighlightEnabled);
                boolean zG = composer9.changed(highlightEnabled);
                Object it$iv11 = composer9.rememberedValue();
                if (zG || it$iv11 == emptyMarker) {
                    it$iv11 = new HighlightState(highlightEnabled);
                    composer9.updateRememberedValue(it$iv11);
                }
                HighlightState renderedColor = (HighlightState) it$iv11;
                // 16 marks an unspecified highlight color.
                boolean zB = resolvedHighlight.color == 16L ? false : enabled;
                // All four must hold: the window is focused, the resize detector is active, the
                // selection is collapsed to a caret, and the highlight color is specified.
                if ((Boolean) ((WindowState) (WindowStateProvider) composer9.consume(CompositionLocals.localWindowState)).focused.getValue() && resizeDetector.isActive() && CaretRange.isCollapsed(linked.selection) && zB) {
                    composer9.startReplaceGroup(-707487962);
                    androidx.compose.ui.text.AnnotatedString richTextStateM = linked.text;
                    long selection = linked.selection;
                    // The launched effect is keyed on the text state and the caret span, so it
                    // restarts whenever the text or the caret moves.
                    CaretRange span = new CaretRange(selection);
                    boolean zH5 = composer9.changedInstance(renderedColor);
                    Object effect = composer9.rememberedValue();
                    if (zH5 || effect == emptyMarker) {
                        effect = new HighlightEffectLambda(renderedColor, null, 22);
                        composer9.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(richTextStateM, span, (kotlin.jvm.functions.Function2) effect, composer9, 0);
                    // The draw action is rebuilt when any input changes; linked and
                    // resolvedHighlight are compared by value, the others by instance.
                    boolean zF3 = composer9.changedInstance(renderedColor) | composer9.changedInstance(trigger) | composer9.changed(linked) | composer9.changedInstance(resizeDetector) | composer9.changed(resolvedHighlight);
                    Object it$iv12 = composer9.rememberedValue();
                    if (zF3 || it$iv12 == emptyMarker) {
                        it$iv12 = new HighlightDrawLambda(renderedColor, trigger, linked, resizeDetector, resolvedHighlight, 4);
                        composer9.updateRememberedValue(it$iv12);
                    }
                    // Decorates the receiver modifier. In the other branch the method returns the
                    // Empty modifier instead of the receiver.
                    empty = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(receiverModifier, (Action) it$iv12);
                    composer9.end(false);
                } else {
                    composer9.startReplaceGroup(-705473241);
                    composer9.end(false);
                }
                // Closes the group opened on entry to this body.
                composer9.end(false);
                return empty;
            }
        }
    }

    /**
     * Kind 8: a row showing the avatar and name of the selected organization, followed by a
     * dropdown chevron.
     */
    private final Object renderOptionList(Object receiver, Object o, Object $changed) {
        String label = (String) this.first;
        ArrayList pairs = (ArrayList) this.second;
        AppColors appColors = (AppColors) this.third;
        // Holds the selected organization id.
        androidx.compose.runtime.State answer = (androidx.compose.runtime.MutableState) this.fourth;
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
        Composer composer = (Composer) o;
        int $changed2 = (Integer) $changed;
        // Same receiver-bit handling as kind 6: 4 when the row scope changed, 2 when unchanged.
        if (($changed2 & 6) == 0) {
            $changed2 |= composer.changed(rowScope) ? 4 : 2;
        }
        int index = 0;
        if (composer.shouldExecute($changed2 & 1, ($changed2 & 19) != 18)) {
            // The id is read once for the avatar; the scan below reads the holder again on every
            // comparison.
            String value = (String) answer.getValue();
            int size = pairs.size();
            // First organization whose id matches the current answer, or null.
            Object match;
            // Linear scan for the first matching id. Example: ids "a" and "b" with answer "b"
            // match the second entry; no match leaves null, and the avatar is drawn from the id
            // and label alone.
            do {
                if (index >= size) {
                    match = null;
                    break;
                }
                match = pairs.get(index);
                index++;
            } while (!Objects2.areEqual(((Organization) match).id, (String) answer.getValue()));
            ComposeUtils.avatar(value, label, (Organization) match, 28.0f, composer, 3072);
            androidx.compose.ui.text.TextStyle textStyleHolderD = LocalAppColors.withColor(Typography.bodyMedium, appColors.contentColor);
            androidx.compose.ui.Modifier empty = Empty.INSTANCE;
            // The label takes the row's remaining width through rowScope.weight, leaving room for
            // the 20-size chevron at the end.
            pq3.b(label, rowScope.weight(empty, 1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleHolderD, composer, 0, 24960, 110588);
            og1.a(ChevronIcons.dropdownIcon(), null, ModifierFactory.size(empty, 20.0f), appColors.mutedColor, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 7: one chip per reaction on the message, followed by an add-reaction button.
     */
    private final Object renderReactions(Object receiver, Object o, Object $changed) {
        ChatMessage message = (ChatMessage) this.first;
        AppColors appColors = (AppColors) this.second;
        WorkspaceSync sync = (WorkspaceSync) this.third;
        Action onFocus = (Action) this.fourth;
        Composer composer = (Composer) o;
        int $changed2 = (Integer) $changed;
        if (composer.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
            // Reaction chips followed by the add-reaction button.
            composer.startReplaceGroup(-166662973);
            ArrayList reactions = message.reactions;
            int size = reactions.size();
            int index = 0;
            androidx.compose.ui.Modifier empty;
            Object emptyMarker;
            // Empty and the marker are reassigned on each pass; their values after the loop serve
            // the add-reaction button.
            while (true) {
                empty = Empty.INSTANCE;
                emptyMarker = v70.a;
                if (index >= size) {
                    break;
                }
                Reaction reaction = (Reaction) reactions.get(index);
                index++;
                boolean z = reaction.mine;
                // A corner radius of 999 exceeds any chip height, so both ends are fully rounded.
                androidx.compose.ui.Modifier modifierClipToShape = hm1.x(empty, b13.b(999.0f));
                long backgroundColor;
                // Selected chips use the selected fill and a content-colored border; the others
                // use the surface fill and the border color.
                if (z) {
                    backgroundColor = appColors.selectedColor;
                } else {
                    backgroundColor = appColors.surfaceColor;
                }
                androidx.compose.ui.Modifier modifierK = ow3.k(Widgets.background(modifierClipToShape, backgroundColor, Objects2.RECTANGLE), 1.0f, z ? appColors.contentColor : appColors.borderColor, b13.b(999.0f));
                // The chip's tap task over sync, message and reaction is rebuilt when any of the
                // three instances changes.
                boolean zF = composer.changedInstance(sync) | composer.changedInstance(message) | composer.changedInstance(reaction);
                Object itS = composer.rememberedValue();
                if (zF || itS == emptyMarker) {
                    itS = new ContinuationTask(sync, message, reaction, 20);
                    composer.updateRememberedValue(itS);
                }
                androidx.compose.ui.Modifier modifierR = Modifiers.padding(Clicks.clickable(modifierK, false, null, (ActionCallback) itS, 15), 9.0f, 3.0f);
                androidx.compose.ui.Alignment.Vertical centerVertically = FeatureFlags.centerVertically;
                // Emoji and count sit 4 apart and are vertically centered.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(new SpacedArrangement(4.0f, true, new TextStyleBox(1)), centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, modifierR);
                kotlin.jvm.functions.Function0 constructor = ComposeNodeSlots.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer, rowPolicy);
                ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer, compositionLocalMap);
                Integer keyHashBoxed = keyHash;
                ComposeRuntime.updateNode(ComposeNodeSlots.setKeyHash, composer, keyHashBoxed);
                ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.applyKeyHash);
                ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer, materialized);
                pq3.b(reaction.emoji, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.bodySmall, h20.g), composer, 0, 0,
                        131070);
                // Count is printed as a decimal string, for example 3 gives "3", at weight 600 in
                // countColor.
                pq3.b(String.valueOf(reaction.count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalAppColors.withColor(TypeStyle.copy(Typography.labelSmall, 0.0f, 600, 27), appColors.countColor), composer, 0, 0, 131070);
                composer.end(true);
            }
            // Closes the loop group so the add-reaction button stays after all chips.
            composer.end(false);
            // Outline only, with no background fill, unlike the reaction chips.
            androidx.compose.ui.Modifier modifierR2 = ow3.k(hm1.x(empty, b13.b(999.0f)), 1.0f, appColors.outlineColor, b13.b(999.0f));
            boolean zF2 = composer.changed(onFocus) | composer.changedInstance(message);
            Object itS2 = composer.rememberedValue();
            if (zF2 || itS2 == emptyMarker) {
                // Handler over onFocus and the message, rebuilt when either changes.
                itS2 = new Action2Placeholder(onFocus, message, 0);
                composer.updateRememberedValue(itS2);
            }
            androidx.compose.ui.Modifier modifierR3 = Modifiers.padding(Clicks.clickable(modifierR2, false, null, (ActionCallback) itS2, 15), 8.0f, 3.0f);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = LayoutFactory.box(gv2.f, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = ChatUiUtils.reduceModifierChainGrouped(composer, modifierR3);
            kotlin.jvm.functions.Function0 constructor2 = ComposeNodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer, boxPolicy);
            ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer, compositionLocalMap2);
            Integer keyHashBoxed2 = keyHash2;
            ComposeRuntime.updateNode(ComposeNodeSlots.setKeyHash, composer, keyHashBoxed2);
            ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.applyKeyHash);
            ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer, materialized2);
            // The add-reaction icon is built once and cached.
            androidx.compose.ui.graphics.vector.ImageVector icon = Objects2.addReactionIcon;
            // Built on first use and stored in the static Objects2.addReactionIcon field; every
            // later composition in the process reuses that icon.
            if (icon == null) {
                // Named icon with a 24 by 24 size and viewport.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddReaction", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Dimens.defaultSize;
                SolidColor solidColor = new SolidColor(h20.b);
                // Path data in viewport units. Each close() ends one subpath, so editing any
                // coordinate changes the drawn glyph.
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = SyntheticOutline.startPath(7.0f, 9.5f);
                pathBuilder.curveTo(7.0f, 8.67f, 7.67f, 8.0f, 8.5f, 8.0f);
                pathBuilder.reflectiveCurveTo(10.0f, 8.67f, 10.0f, 9.5f);
                pathBuilder.curveToRelative(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
                pathBuilder.reflectiveCurveTo(7.0f, 10.33f, 7.0f, 9.5f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 17.5f);
                pathBuilder.curveToRelative(2.33f, 0.0f, 4.31f, -1.46f, 5.11f, -3.5f);
                pathBuilder.horizontalLineTo(6.89f);
                pathBuilder.curveTo(7.69f, 16.04f, 9.67f, 17.5f, 12.0f, 17.5f);
                pathBuilder.close();
                pathBuilder.moveTo(15.5f, 11.0f);
                pathBuilder.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                pathBuilder.curveTo(17.0f, 8.67f, 16.33f, 8.0f, 15.5f, 8.0f);
                pathBuilder.reflectiveCurveTo(14.0f, 8.67f, 14.0f, 9.5f);
                pathBuilder.curveTo(14.0f, 10.33f, 14.67f, 11.0f, 15.5f, 11.0f);
                pathBuilder.close();
                pathBuilder.moveTo(22.0f, 1.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineTo(1.0f);
                pathBuilder.close();
                pathBuilder.moveTo(20.0f, 12.0f);
                pathBuilder.curveToRelative(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-8.0f, -3.58f, -8.0f, -8.0f);
                pathBuilder.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                pathBuilder.curveToRelative(1.46f, 0.0f, 2.82f, 0.4f, 4.0f, 1.08f);
                pathBuilder.verticalLineTo(2.84f);
                pathBuilder.curveTo(14.77f, 2.3f, 13.42f, 2.0f, 11.99f, 2.0f);
                pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.curveToRelative(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f);
                pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                pathBuilder.curveToRelative(0.0f, -1.05f, -0.17f, -2.05f, -0.47f, -3.0f);
                pathBuilder.horizontalLineToRelative(-2.13f);
                pathBuilder.curveTo(19.78f, 9.93f, 20.0f, 10.94f, 20.0f, 12.0f);
                pathBuilder.close();
                // All subpaths go into one path with a solid black fill.
                ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), solidColor);
                icon = builder.build();
                Objects2.addReactionIcon = icon;
            }
            // Drawn at size 16 in mutedColor with the localized description "React".
            og1.a(icon, Strings.localize("React"), ModifierFactory.size(empty, 16.0f), appColors.mutedColor, composer, 384, 0);
            // Closes the add-reaction box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
