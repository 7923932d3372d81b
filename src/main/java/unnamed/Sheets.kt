/*
 * The app's modal surfaces. modalSheet shows content (a column's content) in a sheet along the
 * bottom of its own window over a dimmed scrim, in the container colour with rounded top corners
 * (or the shape given), at most maxWidth dp wide when that is set; a tap on the scrim or back calls
 * onDismiss. dialog shows a dialog window with the title, the text below it and the dismiss and
 * confirm buttons at the end of a row under them; back or a tap outside calls onDismiss, as the
 * properties given (or the default ones) allow.
 * actionDialog is a dialog of a title and two answers: "Cancel" runs dismiss, "OK" confirm.
 * toolbar is a conversation's bar: the back arrow (onBack) and its title, which hands the
 * conversation to onOpen when tapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object Sheets {
    @JvmStatic
    @Composable
    fun modalSheet(
        onDismiss: Function0<*>, modifier: Modifier?, state: SheetState?, maxWidth: Float, shape: Shape?, containerColor: Long,
        scrimColor: Long, content: Function3<Any?, Any?, Any?, Any?>,
    ) {
        if (state != null && !state.visible.value) return
        Dialog(onDismissRequest = { onDismiss.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            val scrim = if (scrimColor != 0L) Color(scrimColor.toULong()) else Color.Black.copy(alpha = 0.4f)
            Box(
                Modifier.fillMaxSize().background(scrim)
                    .clickable(remember { MutableInteractionSource() }, null) { onDismiss.invoke() },
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(
                    (modifier ?: Modifier).testTag("sheet")
                        .let { if (maxWidth > 0f) it.widthIn(max = maxWidth.dp) else it }
                        .fillMaxWidth()
                        .background(Color(containerColor.toULong()), shape ?: RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .clickable(remember { MutableInteractionSource() }, null) {}
                        .padding(bottom = 16.dp),
                ) {
                    content.invoke(this, currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun dialog(
        onDismiss: Function0<*>, confirm: Function2<Any?, Any?, Any?>, modifier: Modifier?, dismiss: Function2<Any?, Any?, Any?>?,
        title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, shape: Shape?, containerColor: Long,
        properties: DialogProperties?,
    ) {
        Dialog(onDismissRequest = { onDismiss.invoke() }, properties = properties ?: DialogProperties()) {
            Column(
                (modifier ?: Modifier).testTag("dialog").fillMaxWidth()
                    .background(Color(containerColor.toULong()), shape ?: RoundedCornerShape(16.dp))
                    .padding(24.dp),
            ) {
                title?.invoke(currentComposer, 0)
                if (text != null) {
                    Spacer(Modifier.height(12.dp))
                    text.invoke(currentComposer, 0)
                }
                Spacer(Modifier.height(16.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    dismiss?.invoke(currentComposer, 0)
                    confirm.invoke(currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun actionDialog(title: String, confirm: Function0<*>, dismiss: Function0<*>, properties: DialogProperties?) {
        val colors = LocalAppColors.key.current
        Dialog(onDismissRequest = { dismiss.invoke() }, properties = properties ?: DialogProperties()) {
            Column(
                Modifier.testTag("dialog").fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(24.dp),
            ) {
                androidx.compose.foundation.text.BasicText(title, style = LocalAppColors.withColor(Typography.title, colors.textPrimary))
                Spacer(Modifier.height(16.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    dialogAnswer(Strings.localize("Cancel"), colors.textSecondary, dismiss)
                    dialogAnswer(Strings.localize("OK"), colors.accent, confirm)
                }
            }
        }
    }

    @Composable
    private fun dialogAnswer(label: String, color: Long, onClick: Function0<*>) {
        androidx.compose.foundation.text.BasicText(
            label, Modifier.clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp),
            LocalAppColors.withColor(Typography.titleSmall, color),
        )
    }

    @JvmStatic
    @Composable
    fun toolbar(conversation: Conversation, onBack: Function0<*>, onOpen: Function1<Any?, *>) {
        val colors = LocalAppColors.key.current
        Row(Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.clickable { onBack.invoke() }.padding(12.dp)) {
                og1.a(z90.i0(), Strings.localize("Back"), Modifier, colors.textPrimary)
            }
            androidx.compose.foundation.text.BasicText(
                conversation.title ?: conversation.handle ?: "", Modifier.weight(1f).clickable { onOpen.invoke(conversation) }.padding(8.dp),
                LocalAppColors.withColor(Typography.title, colors.textPrimary), maxLines = 1,
            )
        }
    }
}
