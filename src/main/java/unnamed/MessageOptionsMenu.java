/*
 * Builds the option sheet for one chat message as a composable body: a scrollable column with a
 * row of quick-reaction circles, then a list of action items. Each item's click handler is kept in
 * the composer's remembered slots and is rebuilt only when a value it captures changes, so
 * handlers survive recomposition. Vector icons are built on first use and cached in static fields
 * that all instances share. Optional items open an empty replace group with their own key when
 * hidden, so both branches leave the same nesting. Every node or group started in a pass is closed
 * by a matching end in that same pass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All inputs are final fields set at construction; invoke reads them on every recomposition and
 * never reassigns them.
 */
public final class MessageOptionsMenu implements Function3 {
    /**
     * Gates the Delete item, and the Edit item together with the message having no attached file.
     */
    public final boolean canEdit;
    /**
     * The five StateHolder fields are only wrapped into SetStateAction handlers; this class never
     * reads or writes them itself.
     */
    public final MutableState onDelete;
    public final MutableState onEdit;
    public final MutableState onForward;
    /**
     * When true the Reply item is left out; the value is also captured by the mark-unread handler.
     */
    public final boolean isThreadView;
    /**
     * Its saved, translation, deleted and id fields, plus isReply and hasAttachedFile, decide
     * which items appear and how they are labelled.
     */
    public final ChatMessage message;
    public final ActionCallback onAction;
    public final Context context;
    /**
     * Passed to most handlers, and read directly only through expandedConversations for the
     * translation label.
     */
    public final WorkspaceSync state;
    /**
     * Only its ripple colour is used, as the fill of each reaction circle.
     */
    public final AppColors theme;
    public final MutableState onRemind;

    public MessageOptionsMenu(boolean isThreadView, ChatMessage chatMessage, ActionCallback actionCallback, Context context, WorkspaceSync workspaceSync, boolean canEdit, AppColors appColors, MutableState onRemind, MutableState onForward, MutableState onEdit, MutableState onDelete) {
        this.isThreadView = isThreadView;
        this.message = chatMessage;
        this.onAction = actionCallback;
        this.context = context;
        this.state = workspaceSync;
        this.canEdit = canEdit;
        this.theme = appColors;
        this.onRemind = onRemind;
        this.onForward = onForward;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        ChatMessage message = this.message;
        // Read once per pass, so the bookmark icon choice and the save label choice below use the
        // same value.
        boolean saved = message.saved;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // Passes bit 0 of flags and whether bits 0x11 differ from exactly 16; flags 16 gives 0 and
        // false, flags 17 gives 1 and true. When shouldExecute returns false, the whole body is
        // skipped through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier modifierRoot = e62.b;
            // The modifier is built inside out: wrapContent first, then vertical scrolling with a
            // scroll state remembered in the composer, then padding.
            androidx.compose.ui.Modifier columnModifier = rj0.T(Scrolling.verticalScroll(LayoutModifiers.wrapContent(modifierRoot), Scrolling.rememberScrollState(composer), true), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(Arrangements.TOP, gv2.r, composer, 0);
            // The key hash is taken from the composer's compound key before the node starts, then
            // stored on the node below.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            androidx.compose.ui.Modifier columnMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, columnModifier);
            Function0 constructor = o70.b;
            // Emission pattern: start a reusable node, create it when the composer is inserting
            // and otherwise reuse the existing one, then push measure policy, local map, key hash
            // and materialized modifier. The row and each reaction box repeat this sequence. This
            // column node stays open until the last end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = o70.f;
            ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = o70.e;
            ComposeRuntime.updateNode(setLocalMap, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            Function2 setKeyHash = o70.g;
            ComposeRuntime.updateNode(setKeyHash, composer, columnKey);
            Function1 setKeyHashIfNeeded = o70.h;
            ComposeRuntime.reconcileNode(composer, setKeyHashIfNeeded);
            Function2 setModifier = o70.d;
            ComposeRuntime.updateNode(setModifier, composer, columnMaterialized);

            // Row of quick reactions
            androidx.compose.ui.Modifier rowModifier = rj0.Q(bd3.a, 12.0f, 4.0f);
            // The row places reactions from the start and centres them vertically; it lives inside
            // the column and is closed by the end(true) after the loop.
            MeasurePolicy rowPolicy = p13.a(Arrangements.START, gv2.p, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            androidx.compose.ui.Modifier rowMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeRuntime.updateNode(setLocalMap, composer, rowLocals);
            mh2.w(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
            ComposeRuntime.updateNode(setModifier, composer, rowMaterialized);
            // This replace group wraps the whole loop, so the number of remembered slots inside it
            // follows the size of QUICK_REACTIONS.
            composer.startReplaceGroup(-1634480934);
            Iterator iterator = MessageMenuItems.QUICK_REACTIONS.iterator();
            // Copied into locals so every handler built below captures these same references.
            ActionCallback onAction = this.onAction;
            WorkspaceSync state = this.state;
            // Each handler below is created when rememberedValue returns this sentinel or when a
            // captured value has changed, and is then written back with updateRememberedValue.
            Object empty = ComposerSentinels.EMPTY;
            while (iterator.hasNext()) {
                String reaction = (String) iterator.next();
                // Each reaction sits in a 40f square clipped to a circle and filled with the theme
                // ripple colour.
                androidx.compose.ui.Modifier reactionModifier = es.M(hm1.x(bd3.j(modifierRoot, 40.0f), RoundedCornerShapeKt.getCircleShape()), this.theme.ripple, Objects2.RECTANGLE);
                // Uses | rather than || so every check runs on each pass, even after an earlier
                // one has returned true.
                boolean reactionChanged = composer.changedInstance(state) | composer.changedInstance(message) | composer.changed(reaction) | composer.changed(onAction);
                Object reactionAction = composer.rememberedValue();
                if (reactionChanged || reactionAction == empty) {
                    // The handler captures exactly the four values checked above, so it is
                    // replaced whenever any one of them changes.
                    MessageActionLambda reactLambda = new MessageActionLambda(state, message, reaction, onAction, 4);
                    composer.updateRememberedValue(reactLambda);
                    reactionAction = reactLambda;
                }
                // The tag is "react." plus the reaction string, so a reaction "x" gives the test
                // tag "react.x".
                androidx.compose.ui.Modifier taggedModifier = h12.E(Clicks.clickable(reactionModifier, false, null, (ActionCallback) reactionAction, 15), "react." + reaction);
                // The box centres its single text child.
                MeasurePolicy boxPolicy = ls.d(gv2.j, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentLocals();
                androidx.compose.ui.Modifier boxMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, taggedModifier);
                Function0 boxConstructor = o70.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.updateNode(o70.f, composer, boxPolicy);
                ComposeRuntime.updateNode(o70.e, composer, boxLocals);
                Integer boxKey = boxKeyHash;
                ComposeRuntime.updateNode(o70.g, composer, boxKey);
                ComposeRuntime.reconcileNode(composer, o70.h);
                ComposeRuntime.updateNode(o70.d, composer, boxMaterialized);
                // Draws the reaction string itself at 20 sp as the box's only content.
                pq3.b(reaction, null, 0L, TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                // Closes this reaction's box node before the next iteration opens another.
                composer.end(true);
            }
            // Closes the replace group and then the row node, in reverse order of opening.
            composer.end(false);
            composer.end(true);
            // An 8f gap separates the reaction row from the action items.
            p51.b(composer, bd3.d(modifierRoot, 8.0f));
            boolean isThreadView = this.isThreadView;
            // Reply shows only when both conditions hold: isThreadView false and isReply false
            // shows it, and either one true hides it.
            if (!isThreadView && !message.isReply()) {
                composer.startReplaceGroup(1965283653);
                ImageVector replyIcon = ReplyIcons.reply;
                // Built once: while the static cache is null the path is assembled from nodes,
                // built, and stored back, and later passes reuse the stored icon.
                if (replyIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = Dimens.defaultSize;
                    SolidColor fill = new SolidColor(h20.b);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(10.0f, 9.0f));
                    nodes.add(new PathNode.VerticalTo(5.0f));
                    nodes.add(new PathNode.RelativeLineTo(-7.0f, 7.0f));
                    nodes.add(new PathNode.RelativeLineTo(7.0f, 7.0f));
                    nodes.add(new PathNode.RelativeVerticalTo(-4.1f));
                    nodes.add(new PathNode.RelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                    nodes.add(new PathNode.RelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                    nodes.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(builder, nodes, fill);
                    replyIcon = builder.build();
                    ReplyIcons.reply = replyIcon;
                }
                String replyLabel = Strings.localize("Reply in thread");
                // The reply handler captures only onAction and message, so only those two are
                // checked.
                boolean replyChanged = composer.changed(onAction) | composer.changedInstance(message);
                Object replyAction = composer.rememberedValue();
                if (replyChanged || replyAction == empty) {
                    replyAction = new ActionLambda(27, onAction, message, false);
                    composer.updateRememberedValue(replyAction);
                }
                MessageMenuItems.actionItem(replyIcon, replyLabel, false, (ActionCallback) replyAction, composer, 0, 4);
                composer.end(false);
            } else {
                // The hidden case still opens and closes a replace group, with a different key, so
                // later groups keep the same position.
                composer.startReplaceGroup(794385641);
                composer.end(false);
            }
            // Same lazy caching as the reply icon, here into CopyIcons.contentCopy.
            ImageVector copyIcon = CopyIcons.contentCopy;
            if (copyIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Dimens.defaultSize;
                SolidColor fill = new SolidColor(h20.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(16.0f, 1.0f);
                path.lineTo(4.0f, 1.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.horizontalLineToRelative(2.0f);
                path.lineTo(4.0f, 3.0f);
                path.horizontalLineToRelative(12.0f);
                path.lineTo(16.0f, 1.0f);
                path.close();
                path.moveTo(19.0f, 5.0f);
                path.lineTo(8.0f, 5.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(11.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(21.0f, 7.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(19.0f, 21.0f);
                path.lineTo(8.0f, 21.0f);
                path.lineTo(8.0f, 7.0f);
                path.horizontalLineToRelative(11.0f);
                path.verticalLineToRelative(14.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                copyIcon = builder.build();
                CopyIcons.contentCopy = copyIcon;
            }
            String copyLabel = Strings.localize("Copy text");
            Context context = this.context;
            // The copy handler also captures the Android context, so the context is part of its
            // change check.
            boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(message) | composer.changed(onAction) | composer.changedInstance(state);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == empty) {
                MessageActionLambda copyLambda = new MessageActionLambda(context, message, onAction, state, 5);
                composer.updateRememberedValue(copyLambda);
                copyAction = copyLambda;
            }
            MessageMenuItems.actionItem(copyIcon, copyLabel, false, (ActionCallback) copyAction, composer, 0, 4);
            ImageVector saveForLaterIcon;
            // When saved is true the filled bookmark comes from BookmarkIcons; otherwise the
            // outlined one is cached lazily in Objects2.bookmarkIcon.
            if (saved) {
                saveForLaterIcon = BookmarkIcons.filled();
            } else {
                saveForLaterIcon = Objects2.bookmarkIcon;
                if (saveForLaterIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = Dimens.defaultSize;
                    SolidColor fill = new SolidColor(h20.b);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(17.0f, 3.0f);
                    path.horizontalLineTo(7.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(16.0f);
                    path.lineToRelative(7.0f, -3.0f);
                    path.lineToRelative(7.0f, 3.0f);
                    path.verticalLineTo(5.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                    saveForLaterIcon = builder.build();
                    Objects2.bookmarkIcon = saveForLaterIcon;
                }
            }
            // Uses the same saved value: true gives "Remove from Later", false gives "Save for
            // later".
            String saveLabel = Strings.localize(saved ? "Remove from Later" : "Save for later");
            boolean saveChanged = composer.changedInstance(state) | composer.changedInstance(message) | composer.changed(onAction);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // Captures onAction, message and state, the same three values the checks above
                // cover.
                saveAction = new MessageMenuAction(1, onAction, message, state);
                composer.updateRememberedValue(saveAction);
            }
            MessageMenuItems.actionItem(saveForLaterIcon, saveLabel, false, (ActionCallback) saveAction, composer, 0, 4);
            ImageVector remindIcon = UiTags.alarmIcon;
            if (remindIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Alarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Dimens.defaultSize;
                SolidColor fill = new SolidColor(h20.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(12.5f, 8.0f);
                path.lineTo(11.0f, 8.0f);
                path.verticalLineToRelative(6.0f);
                path.lineToRelative(4.75f, 2.85f);
                path.lineToRelative(0.75f, -1.23f);
                path.lineToRelative(-4.0f, -2.37f);
                path.close();
                path.moveTo(17.337f, 1.81f);
                path.lineToRelative(4.607f, 3.845f);
                path.lineToRelative(-1.28f, 1.535f);
                path.lineToRelative(-4.61f, -3.843f);
                path.close();
                path.moveTo(6.663f, 1.81f);
                path.lineToRelative(1.282f, 1.536f);
                path.lineTo(3.337f, 7.19f);
                path.lineToRelative(-1.28f, -1.536f);
                path.close();
                path.moveTo(12.0f, 4.0f);
                path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f);
                path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
                path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                path.close();
                path.moveTo(12.0f, 20.0f);
                path.curveToRelative(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f);
                path.reflectiveCurveToRelative(3.14f, -7.0f, 7.0f, -7.0f);
                path.reflectiveCurveToRelative(7.0f, 3.14f, 7.0f, 7.0f);
                path.reflectiveCurveToRelative(-3.14f, 7.0f, -7.0f, 7.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                remindIcon = builder.build();
                UiTags.alarmIcon = remindIcon;
            }
            String remindLabel = Strings.localize("Remind me about this");
            // This handler depends only on onRemind, which is not change-checked, so it is created
            // once when its slot is empty and then kept.
            Object remindAction = composer.rememberedValue();
            if (remindAction == empty) {
                remindAction = new SetStateAction(22, onRemind);
                composer.updateRememberedValue(remindAction);
            }
            MessageMenuItems.actionItem(remindIcon, remindLabel, false, (ActionCallback) remindAction, composer, 3072, 4);
            // The forward icon comes from a getter rather than from a cached field read here.
            ImageVector forwardIcon = ForwardIcons.getForwardIcon();
            String forwardLabel = Strings.localize("Forward");
            Object forwardAction = composer.rememberedValue();
            if (forwardAction == empty) {
                // A create-once handler around onForward, like the remind one.
                forwardAction = new SetStateAction(23, onForward);
                composer.updateRememberedValue(forwardAction);
            }
            MessageMenuItems.actionItem(forwardIcon, forwardLabel, false, (ActionCallback) forwardAction, composer, 3072, 4);
            // This icon is built from four filled paths: the first through a PathBuilder and the
            // other three from raw node lists sharing one CloseNode instance. All four are added
            // to one builder before build.
            ImageVector readingIcon = ReadingIcons.menuBook;
            if (readingIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Dimens.defaultSize;
                long black = h20.b;
                SolidColor fill = new SolidColor(black);
                PathBuilder path = SyntheticOutline.startPath(21.0f, 5.0f);
                path.curveToRelative(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f);
                path.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f);
                path.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f);
                path.reflectiveCurveTo(2.45f, 4.9f, 1.0f, 6.0f);
                path.verticalLineToRelative(14.65f);
                path.curveToRelative(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f);
                path.curveToRelative(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f);
                path.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f);
                path.curveToRelative(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f);
                path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                path.curveToRelative(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f);
                path.curveToRelative(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f);
                path.curveToRelative(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f);
                path.verticalLineTo(6.0f);
                path.curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f);
                path.close();
                path.moveTo(21.0f, 18.5f);
                path.curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f);
                path.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f);
                path.verticalLineTo(8.0f);
                path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                path.curveToRelative(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f);
                path.verticalLineTo(18.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                SolidColor fill1 = new SolidColor(black);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(17.5f, 10.5f));
                nodes.add(new PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                nodes.add(new PathNode.VerticalTo(9.24f));
                nodes.add(new PathNode.CurveTo(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f));
                nodes.add(new PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                nodes.add(new PathNode.RelativeVerticalTo(1.66f));
                nodes.add(new PathNode.CurveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f));
                PathNode.Close close = PathNode.Close.INSTANCE;
                nodes.add(close);
                ImageVectorBuilder.addPath(builder, nodes, fill1);
                SolidColor fill2 = new SolidColor(black);
                ArrayList nodes1 = new ArrayList<>(32);
                nodes1.add(new PathNode.MoveTo(13.0f, 12.49f));
                nodes1.add(new PathNode.RelativeVerticalTo(1.66f));
                nodes1.add(new PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                nodes1.add(new PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                nodes1.add(new PathNode.VerticalTo(11.9f));
                nodes1.add(new PathNode.RelativeCurveTo(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f));
                nodes1.add(new PathNode.CurveTo(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f));
                nodes1.add(close);
                ImageVectorBuilder.addPath(builder, nodes1, fill2);
                SolidColor fill3 = new SolidColor(black);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(17.5f, 14.33f));
                nodes2.add(new PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                nodes2.add(new PathNode.RelativeVerticalTo(1.66f));
                nodes2.add(new PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                nodes2.add(new PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                nodes2.add(new PathNode.RelativeVerticalTo(-1.52f));
                nodes2.add(new PathNode.CurveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f));
                nodes2.add(close);
                ImageVectorBuilder.addPath(builder, nodes2, fill3);
                readingIcon = builder.build();
                ReadingIcons.menuBook = readingIcon;
            }
            String readingLabel = Strings.localize("Open in reading panel");
            // The checks cover exactly the three values the reading-panel handler captures.
            boolean readingChanged = composer.changed(onAction) | composer.changedInstance(state) | composer.changedInstance(message);
            Object readingAction = composer.rememberedValue();
            if (readingChanged || readingAction == empty) {
                readingAction = new MessageMenuAction(onAction, message, state);
                composer.updateRememberedValue(readingAction);
            }
            MessageMenuItems.actionItem(readingIcon, readingLabel, false, (ActionCallback) readingAction, composer, 0, 4);
            // The translation toggle appears only when the message has a translation and is not
            // deleted; otherwise an empty replace group with its own key takes its place.
            if (message.translation != null && !message.deleted) {
                composer.startReplaceGroup(795387654);
                // Only an entry equal to Boolean.TRUE for this message id makes this true; any
                // other entry makes it false.
                boolean showingOriginal = Objects2.areEqual(state.expandedConversations.get(message.id), Boolean.TRUE);
                ImageVector translateIcon = Spacers.translateIcon();
                // True gives "Show translation", false gives "Show original".
                String translateLabel = Strings.localize(showingOriginal ? "Show translation" : "Show original");
                boolean translateChanged = composer.changedInstance(state) | composer.changedInstance(message) | composer.changed(onAction);
                Object translateAction = composer.rememberedValue();
                if (translateChanged || translateAction == empty) {
                    translateAction = new MessageMenuAction(3, onAction, message, state);
                    composer.updateRememberedValue(translateAction);
                }
                MessageMenuItems.actionItem(translateIcon, translateLabel, false, (ActionCallback) translateAction, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(795575049);
                composer.end(false);
            }
            ImageVector markUnreadIcon = UnreadIcons.markChatUnread;
            if (markUnreadIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MarkChatUnread", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Dimens.defaultSize;
                SolidColor fill = new SolidColor(h20.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(22.0f, 6.98f);
                path.verticalLineTo(16.0f);
                path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                path.horizontalLineTo(6.0f);
                path.lineToRelative(-4.0f, 4.0f);
                path.verticalLineTo(4.0f);
                path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                path.horizontalLineToRelative(10.1f);
                path.curveTo(14.04f, 2.32f, 14.0f, 2.66f, 14.0f, 3.0f);
                path.reflectiveCurveToRelative(0.04f, 0.68f, 0.1f, 1.0f);
                path.horizontalLineTo(4.0f);
                path.verticalLineToRelative(12.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineTo(7.9f);
                path.curveTo(20.74f, 7.75f, 21.42f, 7.42f, 22.0f, 6.98f);
                path.close();
                path.moveTo(16.0f, 3.0f);
                path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                path.reflectiveCurveTo(16.0f, 1.34f, 16.0f, 3.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                markUnreadIcon = builder.build();
                UnreadIcons.markChatUnread = markUnreadIcon;
            }
            String unreadLabel = Strings.localize("Mark unread");
            // isThreadView is checked with changedBoolean because the unread handler captures it
            // along with onAction, state and message.
            boolean unreadChanged = composer.changed(onAction) | composer.changedInstance(state) | composer.changedInstance(message) | composer.changedBoolean(isThreadView);
            Object unreadAction = composer.rememberedValue();
            if (unreadChanged || unreadAction == empty) {
                unreadAction = new MarkUnreadCallback(onAction, state, message, isThreadView);
                composer.updateRememberedValue(unreadAction);
            }
            MessageMenuItems.actionItem(markUnreadIcon, unreadLabel, false, (ActionCallback) unreadAction, composer, 0, 4);
            boolean canEdit = this.canEdit;
            // Edit needs canEdit and a message without an attached file; with canEdit true and a
            // file attached, Edit is hidden while Delete below still shows.
            if (canEdit && !message.hasAttachedFile()) {
                composer.startReplaceGroup(1965339186);
                ImageVector editIcon = EditIcons.edit();
                String editLabel = Strings.localize("Edit");
                Object editAction = composer.rememberedValue();
                if (editAction == empty) {
                    editAction = new SetStateAction(24, onEdit);
                    composer.updateRememberedValue(editAction);
                }
                MessageMenuItems.actionItem(editIcon, editLabel, false, (ActionCallback) editAction, composer, 3072, 4);
            } else {
                // Each branch opens exactly one replace group, and the single end(false) after the
                // if closes whichever one was opened.
                composer.startReplaceGroup(796027401);
            }
            composer.end(false);
            // Delete depends only on canEdit, not on attachments.
            if (canEdit) {
                composer.startReplaceGroup(1965341574);
                ImageVector deleteIcon = UiExtensions.deleteIcon();
                String deleteLabel = Strings.localize("Delete");
                Object deleteAction = composer.rememberedValue();
                if (deleteAction == empty) {
                    // onDelete is read straight from the field; as with remind, the handler is
                    // created only when the slot is empty.
                    deleteAction = new SetStateAction(21, this.onDelete);
                    composer.updateRememberedValue(deleteAction);
                }
                // Delete is the only item that passes true as the third argument.
                MessageMenuItems.actionItem(deleteIcon, deleteLabel, true, (ActionCallback) deleteAction, composer, 3456, 0);
            } else {
                composer.startReplaceGroup(796120649);
            }
            composer.end(false);
            // Closes the column node, the last node still open in this pass.
            composer.end(true);
        } else {
            // Skips the whole body, so no remembered handler or cached icon is read or written on
            // this pass.
            composer.skipToGroupEnd();
        }
        // The result never carries data; it is always UnitValue.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
