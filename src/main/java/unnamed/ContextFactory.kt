/*
 * Small composables of the app's screens under the code's name ContextFactory (fields, toggles,
 * rows and icons), each a @JvmStatic @Composable function, so that Java calls it as
 * ContextFactory.name(arguments..., composer, changed). textField is an outlined one-line field
 * that shows its placeholder while empty; descriptionToggle a line that switches between its two
 * descriptions on each click, running onToggle; workspaceRow a clickable row of the active
 * organisation's name and a text; activeFilterIcon the filter icon with its active dot. button is
 * called with the flags first (changed, defaults, onClick, composer, modifier, label, enabled): a
 * text button in the accent colour that runs onClick while enabled (enabled unless given, bit 3 (8) of
 * defaults). getElement, plusElement and minusElement are a coroutine context element's own get, plus
 * and minusKey. convert turns a number of seconds into a TimeSpan's length. drawSpinner draws three
 * dots of the given radius and colour side by side, centred across a width-by-height box at (x, y).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

object ContextFactory {
    /** An empty list's notice: its title and, if given, a line under it. */
    @JvmStatic
    @Composable
    fun EmptyState(title: String, body: String?, modifier: Modifier, action: ActionCallback? = null) {
        val colors = LocalAppColors.key.current
        androidx.compose.foundation.layout.Column(modifier) {
            PanelText(title, colors.textPrimary)
            if (body != null) PanelText(body, colors.textSecondary, style = Typography.labelSmall)
        }
    }

    /** Runs content with a composition local provided (CompositionLocalProvider). */
    @JvmStatic
    @Composable
    fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: ContentFlags) {
        androidx.compose.runtime.CompositionLocalProvider(value) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The packed Compose colour of an ARGB value (0xAARRGGBB). */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    private var activeFilter: ImageVector? = null

    private class TextFieldArgs(
        val value: String,
        val onValueChange: Function1<Any?, Any?>,
        val placeholder: String?,
        val modifier: Modifier,
        val readOnly: Boolean,
        val minLines: Int,
        val maxLines: Int,
        val password: Boolean,
        val onDone: Function0<Any?>?,
    )

    @Composable
    private fun TextFieldBody(args: TextFieldArgs) {
        val colors = BlockViews.colors()
        Box(args.modifier.border(1.dp, BlockViews.color(colors.outline), RoundedCornerShape(8.dp)).padding(12.dp)) {
            BasicTextField(
                args.value, { args.onValueChange.invoke(it) }, Modifier.fillMaxWidth(),
                readOnly = args.readOnly,
                textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                keyboardActions = KeyboardActions(onDone = { args.onDone?.invoke() }),
                singleLine = args.maxLines <= 1,
                maxLines = if (args.maxLines <= 1) 1 else args.maxLines,
                minLines = args.minLines.coerceAtLeast(1),
                visualTransformation = if (args.password) PasswordVisualTransformation() else VisualTransformation.None,
                cursorBrush = SolidColor(BlockViews.color(colors.accent)),
            )
            if (args.value.isEmpty() && args.placeholder != null) {
                BlockViews.line(args.placeholder, Typography.bodyLarge, colors.textSecondary)
            }
        }
    }

    /**
     * Java calls it with ten arguments, the composer, changed and the defaults bits (bit 3 the
     * modifier, 4 read-only, 5 and 6 the line counts, 7 the keyboard options, 8 password, 9 onDone).
     * A done action in the keyboard slot serves as onDone when no onDone is given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun textField(
        value: String,
        onValueChange: Function1<Any?, Any?>,
        placeholder: String?,
        modifier: Modifier?,
        readOnly: Boolean,
        minLines: Int,
        maxLines: Int,
        keyboardOptions: Any?,
        password: Boolean,
        onDone: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val args = TextFieldArgs(
            // The share caption hands its hint in the done slot: it shows while empty, in the label's place.
            value, onValueChange, onDone as? String ?: placeholder,
            if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 16 != 0) false else readOnly,
            if (defaults and 32 != 0) 1 else minLines,
            if (defaults and 64 != 0) 1 else maxLines,
            if (defaults and 256 != 0) false else password,
            // Some callers hand the done action in the keyboard slot (keyboard actions' onDone).
            (if (defaults and 512 != 0) null else onDone as? Function0<Any?>) ?: (if (defaults and 128 != 0) null else keyboardOptions as? Function0<Any?>),
        )
        val body: @Composable () -> Unit = { TextFieldBody(args) }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    @JvmStatic
    fun descriptionToggle(descActive: String, descIdle: String, onToggle: Function0<Any?>) {
        val colors = BlockViews.colors()
        var active by remember { mutableStateOf(false) }
        Box(Modifier.clickable { active = !active; onToggle.invoke() }.padding(vertical = 6.dp)) {
            BlockViews.line(if (active) descActive else descIdle, Typography.bodySmall, colors.textSecondary)
        }
    }

    @Composable
    @JvmStatic
    fun workspaceRow(sync: WorkspaceSync, text: String, onClick: Function0<Any?>) {
        val colors = BlockViews.colors()
        Row(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(Modifier.weight(1f)) {
                BlockViews.line(sync.orgName.value, Typography.labelMedium, colors.textSecondary)
                BlockViews.line(text, Typography.bodyLarge, colors.textPrimary)
            }
        }
    }

    @JvmStatic
    fun activeFilterIcon(): ImageVector = activeFilter ?: ImageVector.Builder("Filled.FilterActive", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            PathData {
                // The funnel, and the dot that says a filter is on.
                moveTo(3f, 5f); lineTo(17f, 5f); lineTo(11.5f, 12f); lineTo(11.5f, 19f); lineTo(8.5f, 17f); lineTo(8.5f, 12f); close()
                moveTo(19f, 4f); arcToRelative(2.5f, 2.5f, 0f, true, true, 0f, 5f); arcToRelative(2.5f, 2.5f, 0f, true, true, 0f, -5f); close()
            },
            fill = SolidColor(androidx.compose.ui.graphics.Color.Black),
        )
        .build().also { activeFilter = it }

    /** The ARGB int of a Color packed in a long (the Color's value). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun button(changed: Int, defaults: Int, onClick: ActionCallback, composer: androidx.compose.runtime.Composer, modifier: Modifier, label: String, enabled: Boolean) {
        // Bit 3 is enabled's default: callers passing 24 get an enabled button, one passing 16 its own enabled.
        val isEnabled = if (defaults and 8 != 0) true else enabled
        val body: @Composable () -> Unit = { TextButton(label, modifier, isEnabled, onClick) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun TextButton(label: String, modifier: Modifier, enabled: Boolean, onClick: ActionCallback) {
        val colors = LocalAppColors.key.current
        PanelText(
            label, colors.accent,
            modifier.clickable(enabled = enabled) { onClick.invoke() }.padding(8.dp).alpha(if (enabled) 1f else 0.4f),
            Typography.labelMedium,
        )
    }

    /** The line closing a header: the full width, 1 dp, in the divider colour. */
    @JvmStatic
    @Composable
    fun trailing(modifier: Modifier? = Modifier) {
        Box((modifier ?: Modifier).fillMaxWidth().height(1.dp).background(Color(LocalAppColors.key.current.divider.toULong())))
    }

    /**
     * A one-line summary of a selection: how many of the total items are staged ("2 of 5"), then
     * the kept text after a dot when there is one.
     */
    @JvmStatic
    @Composable
    fun summary(staged: List<*>, total: Int, kept: String?) {
        val counts = Strings.format("%d of %d", staged.size, total)
        BasicText(
            if (kept.isNullOrEmpty()) counts else "$counts · $kept",
            style = LocalAppColors.withColor(Typography.bodySmall, LocalAppColors.key.current.textSecondary),
        )
    }

    /** A coroutine context element's own get: the element itself under its key, else null. */
    @JvmStatic
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    /** A coroutine context element's own plus: the context that holds it and the other's elements. */
    @JvmStatic
    fun plusElement(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = element + context

    /** A coroutine context element's own minusKey: empty under its key, else the element. */
    @JvmStatic
    fun minusElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /** A number of seconds as a TimeSpan's length in nanoseconds. */
    @JvmStatic
    fun convert(seconds: Int): Long = seconds.seconds.inWholeNanoseconds

    @JvmStatic
    fun drawSpinner(scope: androidx.compose.ui.graphics.drawscope.DrawScope, width: Float, height: Float, x: Float, y: Float, radius: Float, color: Long) {
        for (dot in 1..3) {
            scope.drawCircle(Color(color.toULong()), radius, androidx.compose.ui.geometry.Offset(x + width * dot / 4f, y + height / 2f))
        }
    }
}
