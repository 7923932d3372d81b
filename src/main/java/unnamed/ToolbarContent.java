/*
 * Builds a conversation toolbar: an optional moderation action, an optional row-specific button
 * for group-like conversations, and a menu button inside a box that toggles a dropdown whose items
 * act on the conversation. The expanded flag is shared by the menu button, the dismiss action and
 * the menu items, so each of them can open or close the dropdown. When S returns false, V is
 * called instead and nothing is built.
 */
package unnamed;

public final class ToolbarContent implements kotlin.jvm.functions.Function3 {
    public final Conversation conversation;
    public final androidx.compose.runtime.MutableState expandedState;
    public final ConversationState navigator;
    public final WorkspaceSync session;
    public final int rowIndex;
    public final jw menuCallback;
    public final AppColors theme;

    public ToolbarContent(WorkspaceSync session, Conversation conversation, jw menuCallback, int rowIndex, AppColors theme, androidx.compose.runtime.MutableState expandedState, ConversationState navigator) {
        this.session = session;
        this.conversation = conversation;
        this.menuCallback = menuCallback;
        this.rowIndex = rowIndex;
        this.theme = theme;
        this.expandedState = expandedState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composer2, Object changed2) {
        Composer composer = (Composer) composer2;
        int changed = (Integer) changed2;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            RegexPattern pattern = UrlValidator.PATTERN;
            WorkspaceSync wsSync = this.session;
            ProfileInfo currentProfile = wsSync.getBootInfo();
            ChannelType human = ChannelType.HUMAN;
            Conversation conversation = this.conversation;
            // The moderation action shows only when a boot profile exists and can moderate, the
            // conversation is non-null, its kind is HUMAN or GROUP, and it is not archived; every
            // other case takes the empty branch.
            if (currentProfile != null && currentProfile.canModerate && conversation != null) {
                ChannelType kind = conversation.kind;
                if ((kind == human || kind == ChannelType.GROUP) && !conversation.isArchived()) {
                    composer.b0(-1905500842);
                    JsonObjects.renderMenuAction(menuCallback, composer, 0);
                } else {
                    composer.b0(1059032381);
                }
            } else {
                composer.b0(1059032381);
            }

            composer.p(false);
            int rowIndex = this.rowIndex;
            // The start-a-meeting control and its call sheet.
            Meetings.control(wsSync, rowIndex, composer, 0);
            AppColors theme = this.theme;
            Object empty = ComposerSentinels.EMPTY;
            // The button shows for group conversations, or for HUMAN ones with more than two
            // members. For a null conversation the kind comparison is null == HUMAN, which is
            // false, so members is never read.
            if (conversation != null && conversation.isGroup()
                    || (conversation != null ? conversation.kind : null) == human && conversation.members.size() > 2) {
                composer.b0(1059139610);
                boolean rowChanged = composer.d(rowIndex);
                Object onClick = composer.P();
                // A new RowClickAction is built and stored when d(rowIndex) is true or the slot is
                // still EMPTY; otherwise the stored action is reused.
                if (rowChanged || onClick == empty) {
                    onClick = new ac0(rowIndex, 0);
                    composer.k0(onClick);
                }

                ChatUiUtils.iconButton((ActionCallback) onClick, null, false, null, null,
                        CloseIcons.composableLambda(1882462741, new ActionSheetContent(14, theme), composer), composer, 1572864, 62);
                composer.p(false);
            } else {
                composer.b0(1059265501);
                composer.p(false);
            }

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.box(FeatureFlags.topStart, false);
            // Unlike the other builders here, this hash comes straight from composer.T, and the
            // key hash is written unconditionally, followed by applyHashUpdate.
            int markerHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap layoutNodeRefL = composer.l();
            androidx.compose.ui.Modifier modifier = Empty.INSTANCE;
            androidx.compose.ui.Modifier modifierS = ChatUiUtils.reduceModifierChainGrouped(composer, modifier);
            p70.c.getClass();
            kotlin.jvm.functions.Function0 applier = ComposeNodeSlots.nodeFactory;
            composer.e0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.n0();
            }

            ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
            ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer, layoutNodeRefL);
            Integer hash = markerHash;
            ComposeRuntime.updateNode(ComposeNodeSlots.setCompositeKeyHash, composer, hash);
            ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.applyHashUpdate);
            ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer, modifierS);
            Object toggle = composer.P();
            androidx.compose.runtime.MutableState expandedState = this.expandedState;
            // The toggle and dismiss actions are built only while their slots are EMPTY, so every
            // later pass reuses the first instances, which are bound to this expandedState.
            if (toggle == empty) {
                toggle = new ActionLambda(1, expandedState);
                composer.k0(toggle);
            }

            ChatUiUtils.iconButton((ActionCallback) toggle, CloseIcons.testTag(modifier, "conversation.menu"), false, null, null,
                    CloseIcons.composableLambda(-1056116511, new ActionSheetContent(15, theme), composer), composer, 1572918, 60);
            // The dropdown's visibility is read from expandedState on every pass, so a change to
            // the flag changes what is shown.
            boolean expanded = (Boolean) expandedState.getValue();
            Object onDismissRequest = composer.P();
            if (onDismissRequest == empty) {
                onDismissRequest = new ActionLambda(2, expandedState);
                composer.k0(onDismissRequest);
            }

            // The menu items get the same expandedState, rowIndex, conversation and session as the
            // buttons above.
            DropdownMenus.dropdownMenu(expanded, (ActionCallback) onDismissRequest, null, 0L, null, null, null, 0L, 0.0F,
                    CloseIcons.composableLambda(544642490, new MenuItems(rowIndex, 0, conversation, wsSync, this.navigator, expandedState, menuCallback), composer),
                    composer, 48, 2044);
            // This closes the box node opened above; it has to stay inside the branch that built
            // the node.
            composer.p(true);
        } else {
            composer.V();
        }

        return kotlin.Unit.INSTANCE;
    }
}
