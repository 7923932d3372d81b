/*
 * Effects of the composables in UtilityHelpers: dispose(key, effect, composer) runs effect when key
 * enters the composition (or changes) and the result's dispose when it leaves; rememberScope(composer)
 * makes the coroutine scope that a composable remembers (cancelled when it leaves, as
 * rememberCoroutineScope's); textEdit(m, builder) adds builder's items to the text context menu of
 * the element (addTextContextMenuComponentsWithContext); disposableEffect(keys, effect, composer) is
 * dispose keyed on all of keys; renderItem is a scheduled message's row. actionButton is a sheet's tagged Save button, a spinner while saving.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifier_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IconCache {
    /** A language code's name as the default locale names it (en: English). */
    public static String languageName(String code) {
        return java.util.Locale.forLanguageTag(code).getDisplayLanguage();
    }

    /** The Outlined.CameraAlt icon, built on first use (ComposeSlotRenderer slot 11). */
    public static androidx.compose.ui.graphics.vector.ImageVector k;

    public static void dispose(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static Modifier textEdit(Modifier modifier, Function2 builder) {
        return TextContextMenuModifier_androidKt.addTextContextMenuComponentsWithContext(modifier, builder);
    }

    /** A scheduled message's row: its line (tapped: onOpen), Send now, Cancel and Reschedule, disabled while busy. */
    public static void renderItem(WorkspaceSync workspace, ScheduledMessage item, boolean busy, ActionCallback onOpen, ActionCallback onSendNow, ActionCallback onCancel, ActionCallback onReschedule, androidx.compose.runtime.Composer composer, int changed) {
        HomeScreens.ScheduledRow(item, busy, onOpen, onSendNow, onCancel, onReschedule, composer, 0);
    }

    /** What a channel named name will be called ("# name"). */
    public static void channelPreview(WorkspaceSync sync, String name, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.channelPreview(sync, name, composer, changed);
    }

    /** The channel's name, the renamed-to draft, the rename error and Rename (onConfirm). */
    public static void channelNameSection(String channelName, String nameDraft, boolean canEdit, String renameError, boolean isLocked, ActionCallback onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.channelNameSection(channelName, nameDraft, canEdit, renameError, isLocked, onConfirm, composer, changed);
    }

    /** A bar with the title spec's title and subtitle over the content. */
    public static void titleBar(Modifier modifier, TitleSpec spec, Object content, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.titleBar(modifier, spec, content, composer, changed);
    }

    /** A status line with the status spec's text, followed by the content. */
    public static void statusBar(Modifier modifier, StatusSpec spec, Object content, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.statusBar(modifier, spec, content, composer, changed);
    }

    public static void disposableEffect(Object[] keys, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    /** Save in the accent colour (the secondary text colour while disabled), or a small spinner while saving. */
    public static void actionButton(boolean enabled, boolean saving, String tag, ActionCallback onClick, androidx.compose.runtime.Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
        if (saving) {
            ProgressIndicators.circular(ModifierFactory.size(Modifier.Companion, 18.0f), colors.accent, 2.0f, 0L, 0, 0.0f, composer, 390);
            return;
        }
        SearchViews.textButton(Strings.localize("Save"), enabled ? colors.accent : colors.textSecondary, tag, onClick, composer, 0);
    }

    /** The icon glyph as a tappable button in the primary text colour, running onClick. */
    public static void renderIcon(String icon, ActionCallback onClick, androidx.compose.runtime.Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
        SearchViews.textButton(icon, colors.textPrimary, "icon." + icon, onClick, composer, 0);
    }
}
