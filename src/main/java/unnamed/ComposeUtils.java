/*
 * Shared helpers of the Compose code. intRangeUntil gives the IntRange from start up to end,
 * exclusive. renderTextField(changed, content, composer, modifier) lays content out as one box the
 * size of its largest child (foundation's SimpleLayout, the selection container's layout); avatar
 * draws an organisation's round mark. resolveStyle fills a text style's unset attributes with their
 * defaults.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.ui.Modifier;

public final class ComposeUtils {
    /** The "visibility off" icon of the hide row, built once (LeaveChannelContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector visibilityOffIcon;

    /** A column of content blocks (ComposeMemberListContent kind 1) in the app's colours. */
    public static void renderAnnotatedText(java.util.List blocks, Modifier modifier, androidx.compose.ui.text.TextStyle style, MentionResolver mentionResolver, Logger logger,
            Composer composer, int changed, int defaults) {
        new ComposeMemberListContent(modifier, style, blocks, (AppColors) composer.j(LocalAppColors.key), mentionResolver, logger).h(composer, changed);
    }

    /** The style with each attribute it leaves unset filled with its default (left to right). */
    public static androidx.compose.ui.text.TextStyle resolveStyle(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.Density density) {
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, androidx.compose.ui.unit.LayoutDirection.Ltr);
    }

    public static IntRange intRangeUntil(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static void renderTextField(int changed, ContentFlags content, androidx.compose.runtime.Composer composer, Modifier modifier) {
        SimpleLayoutKt.SimpleLayout(modifier, (kotlin.jvm.functions.Function2) content.lambda, composer, changed, 0);
    }

    /** An organisation's round mark of the given size (WidgetViews.avatar). */
    public static void avatar(String id, String name, Organization organization, float size, androidx.compose.runtime.Composer composer, int changed) {
        WidgetViews.avatar(id, name, organization, size, composer, 0);
    }

    /** The comments button of an artifact, with the count in a badge. */
    public static void textWithBadge(Text text, Integer count, ActionCallback onClick, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.textWithBadge(text, count, onClick, composer, changed);
    }

    /** The modifier with callback told the layout coordinates each time the layout is placed. */
    public static Modifier withCallback(Modifier modifier, Action callback) {
        return BlockViews.withCallback(modifier, callback);
    }

    public static void panel(WorkspaceSync sync, ActionCallback onClose, androidx.compose.runtime.Composer composer, int changed) {
        WorkspacePanel.show(sync, onClose, composer, changed);
    }

    public static void copyStateTo(AnimationScope animation, AnimationTarget state) {
        state.valueState.setValue(animation.valueState.getValue());
    }

    public static float resolveScaleFactor(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0F;
    }

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
