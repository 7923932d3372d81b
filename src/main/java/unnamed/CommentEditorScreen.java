/*
 * Composable body that draws a comment editor inside one layout node. It shows a title from quote,
 * an optional quoted passage from errorText, a text field bound to commentText, an optional status
 * line from statusText and a save button. Edits go through a remembered StateUpdateLambda that
 * writes commentText and statusText. Saving goes through a remembered SaveCommentAction that gets
 * the handlers and all three state holders. Group start and end calls must stay paired and in this
 * order so the composer can match its slots across recompositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class CommentEditorScreen implements kotlin.jvm.functions.Function3 {
    public final String quote;
    public final AppColors style;
    public final String errorText;
    public final FocusRequester modifier;
    public final Theme saveHandler;
    public final kotlin.jvm.functions.Function2 textChangeHandler;
    public final Account canSave;
    public final ActionCallback submitHandler;
    public final Account statusText;
    public final Account commentText;

    public CommentEditorScreen(String quote, AppColors style, String errorText, FocusRequester modifier, Theme saveHandler, kotlin.jvm.functions.Function2 textChangeHandler, ActionCallback submitHandler, Account commentText, Account statusText, Account canSave) {
        super();
        this.quote = quote;
        this.style = style;
        this.errorText = errorText;
        this.modifier = modifier;
        this.saveHandler = saveHandler;
        this.textChangeHandler = textChangeHandler;
        this.submitHandler = submitHandler;
        this.commentText = commentText;
        this.statusText = statusText;
        this.canSave = canSave;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeScope column = (ComposeScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // The flags decide whether this call must run. When it need not, skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Modifier layout = ComposeStudioUi.applyListLayout(Modifiers.paddingOnly(Modifiers.paddingHorizontal(AppUtilsKt.fillMaxWidth(Empty.INSTANCE), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), ComposeStudioUi.rememberScroll(composer), true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.columnPolicy(new SpacedArrangement(14.0F, true, new TextStyleBox(1)), FeatureFlags.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocals();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, layout);
            kotlin.jvm.functions.Function0 constructor = ComposeNodeSlots.CONSTRUCTOR;
            // The node is created on first composition and reused after that. The setters below
            // push the measure policy, locals, key hash and modifier into it, and endGroup(true)
            // at the end closes this node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntime.updateNode(ComposeNodeSlots.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_DENSITY, composer, localMap);
            Integer hash = compositeKeyHash;
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_HASH, composer, hash);
            ComposeRuntime.reconcileNode(composer, ComposeNodeSlots.SET_BLOCK);
            ComposeRuntime.updateNode(ComposeNodeSlots.SET_MODIFIER, composer, materialized);

            TextStyle titleStyle = LocalAppColors.withColor(Typography.title, this.style.titleColor);
            pq3.b(this.quote, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            String quoted = this.errorText;
            // The passage is shown in curly quotation marks and cut to 240 characters. Each branch
            // uses its own group key so the composer can tell them apart.
            if (quoted.length() > 0) {
                composer.startReplaceGroup(-288425591);
                ConversationUi.iconLabel(HashUtils.concatStrings("\u201c", StringUtils.truncate(quoted, 240), "\u201d"), 5, null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-351208755);
            }

            composer.endGroup(false);
            String text = (String) this.commentText.getValue();
            String label = Strings.localize("Comment");
            Modifier fieldModifier = CloseIcons.testTag(FocusModifiers.focusRequester(Empty.INSTANCE, this.modifier), "studio.compose.field");
            String placeholder = Strings.localize("comment on this passage\u2026");
            Object onTextChange = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // Created only on first composition and never replaced, so it keeps the commentText
            // and statusText from that first run.
            if (onTextChange == empty) {
                onTextChange = new StateUpdateLambda(this.commentText, this.statusText, 2);
                composer.updateRememberedValue(onTextChange);
            }

            StudioControls.textField(text, (kotlin.jvm.functions.Function1) onTextChange, label, fieldModifier, false, 0, 1, null, false, placeholder, composer, 102236208, 176);
            String status = (String) this.statusText.getValue();
            // A null status draws nothing but still opens and closes a group, so both branches
            // have the same group structure.
            if (status == null) {
                composer.startReplaceGroup(-350946899);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-350946898);
                pq3.b(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.caption, this.style.statusColor), composer, 0, 0, 131070);
                composer.endGroup(false);
            }

            String saveLabel = Strings.localize("Save comment");
            // the save action is recreated when any of its captured handlers change
            boolean changed = composer.changedInstance(this.saveHandler);
            changed = changed | composer.changedInstance(this.textChangeHandler);
            changed = changed | composer.changed(this.submitHandler);
            Object onSave = composer.rememberedValue();
            if (changed || onSave == empty) {
                onSave = new SaveCommentAction(this.saveHandler, this.commentText, this.canSave, this.textChangeHandler, this.submitHandler, this.statusText);
                composer.updateRememberedValue(onSave);
            }

            // The button is enabled only while the comment text is not blank. canSave's current
            // Boolean is passed as the next argument.
            StudioControls.primaryButton(saveLabel, (ActionCallback) onSave, CloseIcons.testTag(Empty.INSTANCE, "studio.compose.save"), !StringUtils.isBlank((String) this.commentText.getValue()), (Boolean) this.canSave.getValue(), composer, 384, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
