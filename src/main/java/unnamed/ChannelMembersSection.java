/*
 * Composable lambda with two modes chosen by the constructor. Mode 1 forwards its stored values to
 * IconCache.channelNameSection, and mode 0 draws the channel-name editor itself. The fields state,
 * onDismiss and content hold different types in each mode, and invoke casts them according to
 * mode. In mode 0 it emits a padded column holding a name text field and a Rename button, then a
 * second node that shows a sync indicator only when editing is allowed. Remembered lambdas are
 * rebuilt only when their inputs change.
 */
package unnamed;

public final class ChannelMembersSection implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which field types invoke expects: 0 for the Account form, 1 for the String form.
     */
    public final int mode;
    public final Object state;
    public final boolean canEdit;
    public final boolean isLocked;
    public final Object onDismiss;
    public final String channelName;
    public final Object content;

    public ChannelMembersSection(Account nameDraft, boolean canEdit, boolean isLocked, Action onDismiss, String channelName, WorkspaceSync onConfirmed) {
        this.mode = 0;
        this.state = nameDraft;
        this.canEdit = canEdit;
        this.isLocked = isLocked;
        this.onDismiss = onDismiss;
        this.channelName = channelName;
        this.content = onConfirmed;
    }

    public ChannelMembersSection(String channelName, String nameDraft, boolean canEdit, String renameError, boolean isLocked, ActionCallback onConfirm, int $changed) {
        this.mode = 1;
        this.channelName = channelName;
        this.state = nameDraft;
        this.canEdit = canEdit;
        // In this mode onDismiss holds the rename error text.
        this.onDismiss = renameError;
        this.isLocked = isLocked;
        this.content = onConfirm;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        if (this.mode != 0) {
            final String arg0 = (String) state;
            final String arg1 = (String) onDismiss;
            final ActionCallback arg2 = (ActionCallback) content;
            // Mode 1 passes its own fixed flags rather than the incoming $changed.
            final int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224257);
            IconCache.channelNameSection(channelName, arg0, canEdit, arg1, isLocked, arg2, (Composer) $composer, $changed2);
            return kotlin.Unit.INSTANCE;
        }
        final Account nameDraft = (Account) state;
        final Action onDismiss = (Action) this.onDismiss;
        final WorkspaceSync onConfirmed = (WorkspaceSync) content;
        final Composer $composer2 = (Composer) $composer;
        final int flags = (Integer) $changed;
        // When this returns false, the body is skipped through skipToGroupEnd and the previous
        // output is kept.
        if ($composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            final androidx.compose.ui.Modifier paddingModifier = Modifiers.paddingSymmetric(Empty.INSTANCE, 16f, 10f);
            final androidx.compose.ui.layout.MeasurePolicy column = LayoutFactory.columnPolicy(
                    new SpacedArrangement(
                            10f,
                            true,
                            new TextStyleBox(1)
                    ),
                    FeatureFlags.start,
                    $composer2,
                    54
            );
            final int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            final androidx.compose.runtime.CompositionLocalMap layoutNodeRef = $composer2.currentCompositionLocalMap();
            final androidx.compose.ui.Modifier modifier = ChatUiUtils.reduceModifierChainGrouped($composer2, paddingModifier);
            final kotlin.jvm.functions.Function0 factory$iv = ComposeNodeSlots.CONSTRUCTOR;
            // startNode opens the column node, which is closed by endGroup(true) after the Rename
            // button, so the text field and button become its children.
            $composer2.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the updates below apply to it.
            if ($composer2.inserting) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }

            final kotlin.jvm.functions.Function2 updater = ComposeNodeSlots.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier are written in this order onto the
            // current node, which must already have been created or reused above.
            ComposeRuntime.updateNode(updater, $composer2, column);
            final kotlin.jvm.functions.Function2 updater2 = ComposeNodeSlots.SET_LOCALS;
            ComposeRuntime.updateNode(updater2, $composer2, layoutNodeRef);
            final kotlin.jvm.functions.Function2 updater3 = ComposeNodeSlots.SET_KEY;
            ComposeRuntime.updateNode(updater3, $composer2, compositeKeyHash);
            final kotlin.jvm.functions.Function1 resetKey = ComposeNodeSlots.RESET_KEY;
            StateFactory.updateKeyHash($composer2, resetKey);

            final kotlin.jvm.functions.Function2 updater4 = ComposeNodeSlots.SET_MODIFIER;
            ComposeRuntime.updateNode(updater4, $composer2, modifier);
            final String current = (String) nameDraft.getValue();
            final boolean nameChanged = $composer2.changed(nameDraft);
            Object rememberedValue = $composer2.rememberedValue();
            // The EMPTY check covers the first composition, when the slot holds no value yet.
            if (nameChanged || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new StateSetter(13, nameDraft);
                $composer2.updateRememberedValue(rememberedValue);
            }
            final Action action = (Action) rememberedValue;
            final String label = Strings.localize("Channel name");
            final androidx.compose.ui.Modifier titleModifier = CloseIcons.testTag(new ColorAlphaSpec(1f, true), "members.title");
            // Non-short-circuit | makes every changed() call run, so each one reads its slot in
            // the same order on every composition.
            final boolean callbackChanged = $composer2.changed(this.canEdit)
                    | $composer2.changed(this.isLocked)
                    | $composer2.changed(onDismiss)
                    | $composer2.changed(this.channelName);
            Object rememberedCallback = $composer2.rememberedValue();
            // Rebuilt when edit permission, lock, onDismiss or channelName changed, so the field's
            // done callback never keeps stale values.
            if (callbackChanged || rememberedCallback == ComposerSentinels.EMPTY) {
                rememberedCallback = new MembersLambda(
                        this.canEdit,
                        this.isLocked,
                        onDismiss,
                        this.channelName
                );
                $composer2.updateRememberedValue(rememberedCallback);
            }
            final ActionCallback onDone = (ActionCallback) rememberedCallback;
            ContextFactory.textField(
                    current,
                    action,
                    label,
                    titleModifier,
                    false,
                    0,
                    7,
                    onDone,
                    false,
                    null,
                    $composer2,
                    1572864,
                    816
            );
            final String value2 = Strings.localize("Rename");
            final boolean renameChanged = $composer2.changed(onDismiss) | $composer2.changed(this.channelName);
            Object rememberedRename = $composer2.rememberedValue();
            if (renameChanged || rememberedRename == ComposerSentinels.EMPTY) {
                rememberedRename = new RenameLambda(
                        onDismiss,
                        this.channelName,
                        1
                );
                $composer2.updateRememberedValue(rememberedRename);
            }
            final ActionCallback function03 = (ActionCallback) rememberedRename;

            final androidx.compose.ui.Modifier modifier2 =
                    CloseIcons.testTag(Empty.INSTANCE, "members.rename");
            // The button is enabled only when editing is allowed and the channel is not locked;
            // for example, canEdit true with isLocked true disables it.
            ContextFactory.button(
                    384,
                    16,
                    function03,
                    $composer2,
                    modifier2,
                    value2,
                    this.canEdit && !this.isLocked
            );

            $composer2.endGroup(true);
            // The second node is emitted as a sibling after the column has been closed.
            final androidx.compose.ui.Modifier modifierA = Modifiers.paddingHorizontal(Empty.INSTANCE, 16f, 0f, 2);
            final androidx.compose.ui.layout.MeasurePolicy backgroundSpec =
                    LayoutFactory.boxPolicy(
                            gv2.f,
                            false
                    );

            final int compositeKeyHash2 = Long.hashCode($composer2.compoundKeyHash);
            final androidx.compose.runtime.CompositionLocalMap layoutNodeRef2 = $composer2.currentCompositionLocalMap();
            final androidx.compose.ui.Modifier modifier2A = ChatUiUtils.reduceModifierChainGrouped($composer2, modifierA);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }

            ComposeRuntime.updateNode(updater, $composer2, backgroundSpec);
            ComposeRuntime.updateNode(updater2, $composer2, layoutNodeRef2);
            // Takes the same key-hash and reset updaters that the first node applied in two
            // separate steps.
            HashUtils.applyCompositeKeyHash(compositeKeyHash2, $composer2, updater3, $composer2, resetKey);

            ComposeRuntime.updateNode(updater4, $composer2, modifier2A);
            // Both branches open a replaceable group with its own key, so endGroup(false) below
            // always closes one and the groups stay balanced.
            if (this.canEdit) {
                $composer2.startReplaceableGroup(-1625479745);
                IconCache.channelPreview(onConfirmed, (String) nameDraft.getValue(), $composer2, 0);
            } else {
                $composer2.startReplaceableGroup(1149763328);
            }
            $composer2.endGroup(false);
            $composer2.endGroup(true);
            kotlin.Unit unit  = kotlin.Unit.INSTANCE;
            return unit;
        }
        // Skipped path: nothing is emitted, and the composer moves past this group.
        $composer2.skipToGroupEnd();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
