/*
 * Renders one of five Compose bodies, chosen by the int id, from arguments stored in generic
 * Object fields. Each constructor fixes the id and decides which value goes in which field, and
 * invoke casts them back for that id. Most cases re-invoke a composable with the stored
 * changedFlags, bit 0 forced on and passed through updateChangedFlags. Case 1 is the largest: it
 * emits a leave row, then a hide row, a delete row or nothing, depending on the conversation type
 * and the member's role.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

/**
 * Field names fit only case 1; for other ids the same slots hold unrelated values, such as channel
 * holding a Modifier in cases 0, 2 and 3, so read each field through the case that uses it.
 */
public final class LeaveChannelContent implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final Object channel;
    public final Object scope;
    public final Object state;
    public final Object onLeave;
    public final Object onHide;
    public final int changedFlags;

    /**
     * Builds id 1: onLeave is read as a Boolean-valued busy flag that disables every row, and
     * onHide is only handed to the leave and delete actions.
     */
    public LeaveChannelContent(Conversation channel, WorkspaceSync scope, int changedFlags, ChannelState state, Account onLeave, Account onHide) {
        this.id = 1;
        this.channel = channel;
        this.scope = scope;
        this.changedFlags = changedFlags;
        this.state = state;
        this.onLeave = onLeave;
        this.onHide = onHide;
    }

    /**
     * Builds id 3, the slots reused so that state is the title, onLeave the source, onHide the
     * action and channel the modifier.
     */
    public LeaveChannelContent(WorkspaceSync scope, String state, String onLeave, Action onHide, Modifier channel, int changedFlags) {
        this.id = 3;
        this.scope = scope;
        this.state = state;
        this.onLeave = onLeave;
        this.onHide = onHide;
        this.channel = channel;
        this.changedFlags = changedFlags;
    }

    /**
     * The only constructor taking an explicit id, so it is the only way to reach case 0 or the
     * default branch (any id other than 1, 2 or 3).
     */
    public LeaveChannelContent(Object channel, Object scope, Object state, Object onLeave, Object onHide, int changedFlags, int id) {
        this.id = id;
        this.channel = channel;
        this.scope = scope;
        this.state = state;
        this.onLeave = onLeave;
        this.onHide = onHide;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds id 2; the sixth parameter is not stored, and the last one becomes changedFlags.
     */
    public LeaveChannelContent(List scope, Modifier channel, TextStyle state, MentionResolver onLeave, Logger onHide, int unused, int changedFlags) {
        this.id = 2;
        this.scope = scope;
        this.channel = channel;
        this.state = state;
        this.onLeave = onLeave;
        this.onHide = onHide;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        PathBuilder builder;
        // Each case must cast fields as its own constructor stored them, or a ClassCastException
        // follows.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Bit 0 is forced on before conversion, e.g. stored flags 6 become 7.
                ChatComposables.ModalLayout(((Modifier)this.channel), ((SheetState)this.scope), ((androidx.compose.ui.graphics.Shape)this.state), ((ActionCallback)this.onLeave), ((d71)this.onHide), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Conversation conversation = (Conversation)this.channel;
                WorkspaceSync workspaceSync = (WorkspaceSync)this.scope;
                ChannelState channelState = (ChannelState)this.state;
                Account busyState = (Account)this.onLeave;
                Account actionState = (Account)this.onHide;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Composition is skipped only when the composer allows it. E.g. changed = 2 gives
                // bit 0 clear and (2 & 3) == 2, so the second argument is false and skipToGroupEnd
                // may run; changed = 3 forces composition.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Group conversations get the channel wording, others the conversation
                    // wording.
                    String leaveLabel = Strings.localize(!conversation.isGroup() ? "Leave this conversation" : "Leave this channel");
                    ImageVector leaveIcon = AppIcons.leaveIcon();
                    // Every row here is enabled only while the busy Boolean is false, and it is
                    // re-read on each composition.
                    boolean leaveEnabled = !((Boolean)busyState.getValue()).booleanValue();
                    Object leaveAction = composer.rememberedValue();
                    Object empty = ComposerSentinels.EMPTY;
                    // The action is created only when the remembered slot is empty and has no
                    // keys, so it stays the same instance across recompositions for this call
                    // site.
                    if (leaveAction == empty) {
                        leaveAction = new ActionLambda(15, actionState);
                        composer.updateRememberedValue(leaveAction);
                    }
                    ConversationUi.menuItem(leaveLabel, leaveIcon, "members.leave", false, leaveEnabled, (ActionCallback)leaveAction, composer, 196992, 8);
                    // Three mutually exclusive branches, each wrapped in a replace group with its
                    // own key, so switching between hide, delete and nothing replaces the group
                    // instead of misaligning the slots after it.
                    if (conversation.kind == ChannelType.HUMAN) {
                        composer.startReplaceGroup(-278244138);
                        String hideLabel = Strings.localize("Hide (returns on new activity)");
                        ImageVector hideIcon = ComposeUtils.visibilityOffIcon;
                        // Build the "visibility off" icon once and cache it
                        if (hideIcon == null) {
                            // The vector is built with a 24-unit size and viewport and a single
                            // solid black path.
                            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = Dimens.defaultSize;
                            SolidColor fill = new SolidColor(h20.b);
                            builder = SyntheticOutline.startPath(12.0F, 6.0F);
                            builder.curveToRelative(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
                            builder.curveToRelative(-0.59F, 1.22F, -1.42F, 2.27F, -2.41F, 3.12F);
                            builder.lineToRelative(1.41F, 1.41F);
                            builder.curveToRelative(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
                            builder.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            builder.curveToRelative(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
                            builder.lineToRelative(1.65F, 1.65F);
                            builder.curveTo(10.66F, 6.09F, 11.32F, 6.0F, 12.0F, 6.0F);
                            builder.close();
                            builder.moveTo(10.93F, 7.14F);
                            builder.lineTo(13.0F, 9.21F);
                            builder.curveToRelative(0.57F, 0.25F, 1.03F, 0.71F, 1.28F, 1.28F);
                            builder.lineToRelative(2.07F, 2.07F);
                            builder.curveToRelative(0.08F, -0.34F, 0.14F, -0.7F, 0.14F, -1.07F);
                            builder.curveTo(16.5F, 9.01F, 14.48F, 7.0F, 12.0F, 7.0F);
                            builder.curveToRelative(-0.37F, 0.0F, -0.72F, 0.05F, -1.07F, 0.14F);
                            builder.close();
                            builder.moveTo(2.01F, 3.87F);
                            builder.lineToRelative(2.68F, 2.68F);
                            builder.curveTo(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
                            builder.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            builder.curveToRelative(1.52F, 0.0F, 2.98F, -0.29F, 4.32F, -0.82F);
                            builder.lineToRelative(3.42F, 3.42F);
                            builder.lineToRelative(1.41F, -1.41F);
                            builder.lineTo(3.42F, 2.45F);
                            builder.lineTo(2.01F, 3.87F);
                            builder.close();
                            builder.moveTo(9.51F, 11.37F);
                            builder.lineToRelative(2.61F, 2.61F);
                            builder.curveToRelative(-0.04F, 0.01F, -0.08F, 0.02F, -0.12F, 0.02F);
                            builder.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                            builder.curveToRelative(0.0F, -0.05F, 0.01F, -0.08F, 0.01F, -0.13F);
                            builder.close();
                            builder.moveTo(6.11F, 7.97F);
                            builder.lineToRelative(1.75F, 1.75F);
                            builder.curveToRelative(-0.23F, 0.55F, -0.36F, 1.15F, -0.36F, 1.78F);
                            builder.curveToRelative(0.0F, 2.48F, 2.02F, 4.5F, 4.5F, 4.5F);
                            builder.curveToRelative(0.63F, 0.0F, 1.23F, -0.13F, 1.77F, -0.36F);
                            builder.lineToRelative(0.98F, 0.98F);
                            builder.curveToRelative(-0.88F, 0.24F, -1.8F, 0.38F, -2.75F, 0.38F);
                            builder.curveToRelative(-3.79F, 0.0F, -7.17F, -2.13F, -8.82F, -5.5F);
                            builder.curveToRelative(0.7F, -1.43F, 1.72F, -2.61F, 2.93F, -3.53F);
                            builder.close();
                            ImageVectorBuilder.addPath(iconBuilder, builder.getNodes(), fill);
                            hideIcon = iconBuilder.build();
                            // Stored in a static field, so the path is built at most once per
                            // process unless another writer clears it.
                            ComposeUtils.visibilityOffIcon = hideIcon;
                        }
                        boolean hideEnabled = !((Boolean)busyState.getValue()).booleanValue();
                        // The non-short-circuit | makes both changed checks run every time,
                        // keeping the composer's slot reads in the same order whatever the first
                        // result is.
                        boolean keysChanged = composer.changed(workspaceSync) | composer.changedInt(this.changedFlags);
                        Object hideAction = composer.rememberedValue();
                        // Rebuilt when the sync object or the flags differ from the last
                        // composition, so the task never captures stale values.
                        if (keysChanged || hideAction == empty) {
                            hideAction = new SwitchingTask(workspaceSync, busyState, this.changedFlags);
                            composer.updateRememberedValue(hideAction);
                        }
                        // The fourth argument is false here and for the leave row, and true only
                        // for the delete row.
                        ConversationUi.menuItem(hideLabel, hideIcon, "members.hide", false, hideEnabled, (ActionCallback)hideAction, composer, 384, 8);
                        composer.end(false);
                    }
                    else if (channelState.isMember && (MemberRole)channelState.role == MemberRole.OWNER) {
                        composer.startReplaceGroup(-277722191);
                        String deleteLabel = Strings.localize("Delete channel");
                        ImageVector deleteIcon = UiExtensions.deleteIcon();
                        boolean deleteEnabled = !((Boolean)busyState.getValue()).booleanValue();
                        Object deleteAction = composer.rememberedValue();
                        // Same remember-once pattern as the leave action, with a different
                        // ActionLambda id over the same onHide value.
                        if (deleteAction == empty) {
                            deleteAction = new ActionLambda(16, actionState);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ConversationUi.menuItem(deleteLabel, deleteIcon, "members.delete", true, deleteEnabled, (ActionCallback)deleteAction, composer, 200064, 0);
                        composer.end(false);
                    }
                    else {
                        // An empty group still takes a slot, so moving into or out of the other
                        // branches keeps the group structure consistent.
                        composer.startReplaceGroup(-277563626);
                        composer.end(false);
                    }
                }
                else {
                    // Reached when shouldCompose returns false; the previous output is reused
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Unlike the other cases, the fixed value 1 is converted while changedFlags passes
                // through raw as a separate argument.
                ComposeUtils.renderAnnotatedText(((List)this.scope), ((Modifier)this.channel), ((TextStyle)this.state), ((MentionResolver)this.onLeave), ((Logger)this.onHide), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                WorkspaceSync workspaceSync = (WorkspaceSync)this.scope;
                String title = (String)this.state;
                String source = (String)this.onLeave;
                Action action = (Action)this.onHide;
                Modifier modifier = (Modifier)this.channel;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                ConversationUi.pdfViewer(workspaceSync, title, source, action, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // The state and onLeave slots are passed on uncast as plain Objects.
                Transition animationState = (Transition)this.channel;
                Transition.TransitionAnimationState animationConfig = (Transition.TransitionAnimationState)this.scope;
                FiniteAnimationSpec listener = (FiniteAnimationSpec)this.onHide;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UtilityHelpers.updateAnimatedValue(animationState, animationConfig, this.state, this.onLeave, listener, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
