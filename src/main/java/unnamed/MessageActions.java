/*
 * Composable screens for acting on a chat message: a reaction chip, a reactions sheet, a forward
 * picker and a remind-me sheet, with MessageActionsMenu as the entry point that chooses between
 * them. Each function follows the same pattern: it folds parameter changes into a dirty mask,
 * skips the body when nothing changed, otherwise emits its content, and finally registers a
 * restart block rebuilt from the original arguments. MessageActionsMenu keeps four remembered
 * Boolean states. While all are false it shows the options sheet; once one is set, the matching
 * secondary sheet is shown, and its callbacks are remembered and rebuilt only when sync, message
 * or onDismiss change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageActions {
    /**
     * Fixed list of eight emoji strings, built once when the class loads.
     */
    public static final List quickReactions = kotlin.collections.CollectionsKt.listOf(new String[]{"👍", "❤️", "😂", "🎉", "👀", "✅", "🙏", "🔥"});

    /**
     * Draws one row holding an icon and a label, tinted with the theme's selected or unselected
     * color and clickable across the full width. Bit 4 of defaults means selected was omitted, and
     * it is then treated as false.
     */
    public static final void EmojiReactionChip(ImageVector icon, String label, boolean selected, ActionCallback onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(747498230);
        // Each parameter owns a 3-bit slot in dirty: icon uses 2/4, label 16/32, selected 128/256
        // and onClick 1024/2048. In each slot the higher bit means the value changed since the
        // last composition.
        int dirty = changed;
        if (composer.changed(icon)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }
        if (composer.changed(label)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        int selectedDefault = defaults & 4;
        // An omitted selected marks its whole slot (384), so no comparison is made. A slot already
        // set by the caller in changed is also trusted as is.
        if (selectedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            if (composer.changed(selected)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 3072) == 0) {
            if (composer.changedInstance(onClick)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // (dirty & 1171) != 1170 is false only when every slot reports unchanged and bit 0 is
        // clear. For example, a changed icon gives 1172 & 1171 = 1168, so the body runs.
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            if (selectedDefault != 0) {
                // The default is applied only inside the executed body; the restart block still
                // receives the original defaults mask.
                selected = false;
            }
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            Modifier modifier = PaddingModifiers.horizontal(ModifierFactory.heightIn(Clicks.clickable(ModifierFactory.FILL_WIDTH, false, null, onClick, 15), 48.0F, 0.0F, 2), 20.0F, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignment = FeatureFlags.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy policy = p13.a(new SpacedArrangement(16.0F, true, new TextStyleBox(1)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, modifier);
            p70.c.getClass();
            kotlin.jvm.functions.Function0 callableReference = ComposeNodeSlots.CONSTRUCTOR;
            composer.startNode();
            // When the composer is inserting, a new layout node is created from the constructor
            // reference. Otherwise the node at this position is reused, and the set calls below
            // update its policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(callableReference);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_MEASURE_POLICY, composer, policy);
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_LOCALS, composer, locals);
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.ON_ATTACH);
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_MODIFIER, composer, materialized);
            long tint = selected ? colors.selectedColor : colors.unselectedColor;
            // (dirty & 14) forwards the icon's change bits to IconButton.draw.
            og1.a(icon, null, ModifierFactory.size(Empty.INSTANCE, 20.0F), tint, composer, (dirty & 14) | 432, 0);
            // (dirty >> 3) & 14 moves the label slot (16/32) down into the first slot (2/4) for
            // the text argument.
            pq3.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, selected ? colors.selectedColor : colors.unselectedColor), composer, (dirty >> 3) & 14, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScope temp = composer.endRestartGroup();
        // When a scope is returned, it receives a block holding the original arguments, including
        // the unmodified changed and defaults, so this function can be re-run with the same
        // inputs.
        if (temp != null) {
            temp.block = new EmojiChipBlock(icon, label, selected, onClick, changed, defaults);
        }
    }

    public static final void MessageMenuContent(ChatMessage message, ActionCallback onDismiss, Action onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-702205693);
        int dirty = changed;
        if ((changed & 6) == 0) {
            if (composer.changedInstance(message)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        if ((changed & 48) == 0) {
            if (composer.changedInstance(onDismiss)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composer.changedInstance(onSelect)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Here the mask 147 covers three slots plus bit 0, and 146 means all three slots are
        // unchanged.
        if (composer.shouldSkip(dirty & 1, (dirty & 147) != 146)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == v70.a) {
                // The state is seeded from message.stripAttachmentNote() only on the first composition. Later
                // changes to message do not reset it, because the stored state is reused.
                rememberedValue = StateFactory.mutableStateOf(message.stripAttachmentNote());
                composer.updateRememberedValue(rememberedValue);
            }
            Account state = (Account) rememberedValue;
            long background = colors.sheetColor;
            // The ParamsLambda body and the ActionButtonLambda both receive the same remembered
            // state, so a value edited in one is seen by the other.
            ChatScaffold.show(onDismiss, CloseIcons.lambda(362296651, new ParamsLambda(message, onSelect, state, colors, 11), composer), null,
                    CloseIcons.lambda(1224130253, new ComposeFunctionBox(onDismiss, colors, 4), composer),
                    CloseIcons.lambda(2085963855, new ActionSheetContent(24, colors), composer),
                    CloseIcons.lambda(-1778086640, new EditFieldLambda(0, state), composer), null, background, 0L, 0L, 0L,
                    null, composer, ((dirty >> 3) & 14) | 0x1b0c30, 16020);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScope temp = composer.endRestartGroup();
        if (temp != null) {
            temp.block = new MessageMenuBlock(message, onDismiss, onSelect, changed, 12);
        }
    }

    /**
     * Sheet that lists the conversations the current user can forward to, filtered live by a
     * remembered query. Bit 4 of defaults means title was omitted, and it then becomes the
     * translated "Forward to".
     */
    public static final void ForwardPicker(WorkspaceSync sync, ActionCallback onDismiss, String title, Action onSelect, Composer composer, int changed, int defaults) {
        // Both callbacks are dereferenced up front, so a null onDismiss or onSelect throws before
        // any composition work.
        onDismiss.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-224477772);
        int dirty = changed;
        if ((changed & 6) == 0) {
            if (composer.changedInstance(sync)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        if ((changed & 48) == 0) {
            if (composer.changedInstance(onDismiss)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        String heading = title;
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0 && composer.changed(title)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 3072) == 0) {
            if (composer.changedInstance(onSelect)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and heading stays title; otherwise an omitted title is replaced. In both
            // paths, dirty &= -897 clears the title slot (bits 128, 256 and 512).
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaults & 4) != 0) {
                heading = Strings.localize("Forward to");
                dirty &= -897;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            Object otherState = composer.rememberedValue();
            Object empty = v70.a;
            if (otherState == empty) {
                // The search text starts empty and survives recompositions, so the blank branch
                // below runs first.
                otherState = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(otherState);
            }
            Account query = (Account) otherState;
            composer.startReplaceableGroup(-974765697);
            Iterable conversations = sync.conversations();
            ArrayList filtered = new ArrayList<>();
            for (Object next : conversations) {
                Conversation conversation = (Conversation) next;
                // Keeps conversations that are not hidden and that have the current user as a
                // member. They stay in the order of sync.conversations() until they are sorted or
                // searched.
                if (!conversation.isSystemOrHasContent() && conversation.isOwnedBy(sync.getUsername())) {
                    filtered.add(next);
                }
            }
            List results;
            // A blank query shows every remaining conversation sorted by
            // ScopeFactory.DEFAULT_ORDER; otherwise ScopeFactory.search is applied to the filtered
            // list with the text. Each branch opens its own replaceable group, so switching
            // between them does not mix their remembered slots.
            if (StringUtils.isBlank((String) query.getValue())) {
                composer.startReplaceableGroup(-454186584);
                composer.end(false);
                results = ListUtils.sortedWith(filtered, ScopeFactory.DEFAULT_ORDER);
            } else {
                composer.startReplaceableGroup(-454183802);
                String text = (String) query.getValue();
                boolean syncChanged = composer.changedInstance(sync);
                Object selector = composer.rememberedValue();
                // The selector is rebuilt whenever sync changes instance, so it never keeps a
                // previous sync.
                if (syncChanged || selector == empty) {
                    selector = new ForwardPickerSelect(sync, 5);
                    composer.updateRememberedValue(selector);
                }
                results = ScopeFactory.search(filtered, text, (Action) selector, 50);
                composer.end(false);
            }
            composer.end(false);
            // (dirty >> 3) & 14 forwards the onDismiss slot as the sheet's first argument slot.
            Surface.sheet(onDismiss, null, null, 0.0F, false, null, colors.sheetColor, 0L, 0L, null, null, null,
                    CloseIcons.lambda(2133687954, new ForwardListLambda(colors, heading, results, sync, onSelect, query), composer),
                    composer, (dirty >> 3) & 14, 8126);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScope temp = composer.endRestartGroup();
        if (temp != null) {
            // The restart block receives the resolved heading together with the original defaults
            // mask.
            temp.block = new ParamsLambda(sync, onDismiss, heading, onSelect, changed, defaults);
        }
    }

    /**
     * Entry point for a message's action menu. The flag, the isOwn result and the four remembered
     * flags are all handed to MessageOptionsMenu.
     */
    public static final void MessageActionsMenu(WorkspaceSync sync, ChatMessage message, boolean flag, ActionCallback onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(-1468748074);
        int dirty = changed;
        if (composer.changedInstance(sync)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }
        if (composer.changedInstance(message)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if ((changed & 3072) == 0) {
            if (composer.changedInstance(onDismiss)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            Context androidContext = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // isOwn is true when the message's sender id equals the current user's id.
            boolean isOwn = Objects2.areEqual(message.author, sync.getUsername());
            // The four rememberedValue calls must stay in this order, because the composer returns
            // remembered slots by position. Each flag starts false.
            Object smState = composer.rememberedValue();
            Object empty = v70.a;
            if (smState == empty) {
                smState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(smState);
            }
            Account reactionsOpen = (Account) smState;
            Object smState0 = composer.rememberedValue();
            if (smState0 == empty) {
                smState0 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(smState0);
            }
            Account dialogOpen = (Account) smState0;
            Object smState1 = composer.rememberedValue();
            if (smState1 == empty) {
                smState1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(smState1);
            }
            Account remindOpen = (Account) smState1;
            Object smState2 = composer.rememberedValue();
            if (smState2 == empty) {
                smState2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(smState2);
            }
            Account forwardOpen = (Account) smState2;
            SheetState sheetState = Surface.rememberSheetState(6, 2, composer, true);
            // The options sheet is shown only while all four flags are false. Once any flag is
            // set, the sheet leaves the composition and the matching secondary sheet below takes
            // over.
            if (!(Boolean) reactionsOpen.getValue()
                    && !(Boolean) dialogOpen.getValue()
                    && !(Boolean) remindOpen.getValue()
                    && !(Boolean) forwardOpen.getValue()) {
                composer.startReplaceableGroup(1577365775);
                long background = colors.sheetColor;
                MessageOptionsMenu options = new MessageOptionsMenu(flag, message, onDismiss, androidContext, sync, isOwn, colors, remindOpen, forwardOpen, reactionsOpen, dialogOpen);
                Surface.sheet(onDismiss, null, sheetState, 0.0F, false, null, background, 0L, 0L, null, null, null,
                        CloseIcons.lambda(1132523151, options, composer), composer, (dirty >> 9) & 14, 8122);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1656152204);
                composer.end(false);
            }
            if ((Boolean) reactionsOpen.getValue()) {
                composer.startReplaceableGroup(1577445582);
                // (dirty & 7168) == 2048 tests whether the onDismiss slot (bits 1024 to 4096)
                // reports changed. That result, or a change in sync or message, forces a new
                // callback.
                boolean invalid = composer.changedInstance(sync) | composer.changedInstance(message) | (dirty & 7168) == 2048;
                Object callback = composer.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new CollectionSelect(0, onDismiss, message, sync);
                    composer.updateRememberedValue(callback);
                }
                // The shifts rewire slots for the callee: message moves from 16/32 to 2/4, and
                // onDismiss moves from 1024/2048 to 16/32.
                MessageMenuContent(message, onDismiss, (Action) callback, composer, ((dirty >> 3) & 14) | ((dirty >> 6) & 112));
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1656318860);
                composer.end(false);
            }
            if ((Boolean) dialogOpen.getValue()) {
                composer.startReplaceableGroup(1656351596);
                long background = colors.sheetColor;
                // (dirty >> 9) & 14 moves the onDismiss slot into the first argument slot.
                ChatScaffold.show(onDismiss, CloseIcons.lambda(1755797793, new ParamsLambda(sync, message, onDismiss, colors, 10), composer), null,
                        CloseIcons.lambda(-644835617, new ComposeFunctionBox(onDismiss, colors, 3), composer),
                        CloseIcons.lambda(1249498269, new ActionSheetContent(22, colors), composer),
                        CloseIcons.lambda(-2098302084, new ActionSheetContent(23, colors), composer), null, background, 0L, 0L,
                        0L, null, composer, ((dirty >> 9) & 14) | 0x1b0c30, 16020);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1656843628);
                composer.end(false);
            }
            if ((Boolean) remindOpen.getValue()) {
                composer.startReplaceableGroup(1577468013);
                boolean invalid = composer.changedInstance(sync) | composer.changedInstance(message) | (dirty & 7168) == 2048;
                Object callback = composer.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new ComposeBlockLambda(onDismiss, sync, message, 20);
                    composer.updateRememberedValue(callback);
                }
                // Title is left null with defaults bit 2 set, so RemindMeMenu substitutes its
                // translated default heading.
                RemindMeMenu(onDismiss, null, (kotlin.jvm.functions.Function2) callback, composer, (dirty >> 9) & 14, 2);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1657074764);
                composer.end(false);
            }
            if ((Boolean) forwardOpen.getValue()) {
                composer.startReplaceableGroup(1577475426);
                boolean invalid = composer.changedInstance(sync) | composer.changedInstance(message) | (dirty & 7168) == 2048;
                Object callback = composer.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new CollectionSelect(1, onDismiss, message, sync);
                    composer.updateRememberedValue(callback);
                }
                // sync keeps slot 0 via dirty & 14, and onDismiss moves to slot 1. Defaults bit 4
                // makes ForwardPicker use its default title.
                ForwardPicker(sync, onDismiss, null, (Action) callback, composer, (dirty & 14) | ((dirty >> 6) & 112), 4);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1657232492);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScope temp2 = composer.endRestartGroup();
        if (temp2 != null) {
            temp2.block = new ActionButtonLambda(sync, message, flag, onDismiss, changed, 0);
        }
    }

    /** Starts block (a suspend function of the coroutine scope) on the workspace's scope. */
    public static final kotlinx.coroutines.Job launch(WorkspaceSync sync, kotlin.jvm.functions.Function2 block) {
        return ComposeStudioUi.startCoroutineWithDefaults(sync.scope, null, null, block, 3);
    }

    public static final void collectSelection(WorkspaceSync sync, Action onSelect) {
        // Starts a SelectionCollector built with onSelect on sync.scope through ComposeStudioUi;
        // nothing is returned to the caller.
        ComposeStudioUi.startCoroutineWithDefaults(sync.scope, null, null, new SelectionCollector(0, null, onSelect), 3);
    }

    /**
     * Sheet of five reminder choices computed from the current time. Bit 2 of defaults means title
     * was omitted, and it then becomes the translated "Remind me".
     */
    public static final void RemindMeMenu(ActionCallback onDismiss, String title, kotlin.jvm.functions.Function2 onPick, Composer composer, int changed, int defaults) {
        onDismiss.getClass();
        onPick.getClass();
        composer.startRestartGroup(399342714);
        int dirty = changed;
        if ((changed & 6) == 0) {
            if (composer.changedInstance(onDismiss)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        String heading = title;
        if ((changed & 48) == 0) {
            if ((defaults & 2) == 0 && composer.changed(title)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composer.changedInstance(onPick)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if (composer.shouldSkip(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // dirty &= -113 clears the title slot (bits 16, 32 and 64).
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                heading = Strings.localize("Remind me");
                dirty &= -113;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            KeyValuePair[] options = new KeyValuePair[5];
            // All five times derive from one snapshot of now, so they share its zone. They are
            // recomputed on every composition that runs this body.
            ZonedDateTime now = ZonedDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
            options[0] = new KeyValuePair(Strings.localize("in 20 minutes"), now.plusMinutes(20L));
            options[1] = new KeyValuePair(Strings.localize("in 1 hour"), now.plusHours(1L));
            options[2] = new KeyValuePair(Strings.localize("in 3 hours"), now.plusHours(3L));
            String tomorrowLabel = Strings.localize("tomorrow at 9:00");
            ZonedDateTime tomorrow = now.plusDays(1L);
            tomorrow.getClass();
            // The date moves one day ahead before the clock is set to 09:00:00.0, so even at 08:00
            // this option means the next day, not today.
            options[3] = new KeyValuePair(tomorrowLabel, tomorrow.withHour(9).withMinute(0).withSecond(0).withNano(0));
            String mondayLabel = Strings.localize("next Monday at 9:00");
            // TemporalAdjusters.next picks a date strictly after today. On a Monday at 10:00 this
            // yields the following Monday at 09:00, seven days later, and never today.
            ZonedDateTime next = now.with(TemporalAdjusters.next(DayOfWeek.MONDAY));
            next.getClass();
            options[4] = new KeyValuePair(mondayLabel, next.withHour(9).withMinute(0).withSecond(0).withNano(0));
            List optionList = kotlin.collections.CollectionsKt.listOf(options);
            Surface.sheet(onDismiss, null, null, 0.0F, false, null, colors.sheetColor, 0L, 0L, null, null, null,
                    CloseIcons.lambda(-1087464868, new ActivityContentLambda(colors, heading, optionList, onPick), composer), composer,
                    dirty & 14, 8126);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScope temp = composer.endRestartGroup();
        if (temp != null) {
            // The restart block replays with the resolved heading and the original defaults mask.
            temp.block = new RemindMeBlock(onDismiss, heading, onPick, changed, defaults);
        }
    }

    /** One entry of the notifications list (NotificationRows.row). */
    public static void notificationRow(WorkspaceSync sync, ActivityFeedViewModel feed, NotificationItem item, boolean showDivider, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        NotificationRows.row(sync, feed, item, showDivider, enabled, composer, changed);
    }
}
