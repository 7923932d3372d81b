/*
 * The controls of the document studio's editor sheets: a labelled text field (ContextFactory's
 * field under a label line) and the primary button, filled in the accent colour, a spinner while
 * its action runs. Top-level functions (no object receiver), so the Java calls' changed flags fit
 * one int.
 */
@file:JvmName("StudioControls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * label over the field; maxLines 0 lets the text grow without a limit, minLines is the height
 * it starts at, and placeholder shows while the text is empty.
 */
@Composable
fun textField(
    value: String,
    onValueChange: Function1<Any?, Any?>,
    label: String,
    modifier: Modifier? = Modifier,
    readOnly: Boolean = false,
    maxLines: Int = 0,
    minLines: Int = 1,
    keyboardOptions: Any? = null,
    password: Boolean = false,
    placeholder: String?,
) {
    val colors = LocalAppColors.key.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        PanelText(label, colors.textSecondary, style = Typography.labelMedium)
        ContextFactory.textField(
            value, onValueChange, placeholder, modifier ?: Modifier, readOnly, minLines,
            if (maxLines <= 0) Int.MAX_VALUE else maxLines, keyboardOptions, password, null, currentComposer, 0, 0,
        )
    }
}

/** The label on the accent colour, tappable while enabled; while loading a spinner stands in it. */
@Composable
fun primaryButton(label: String, onClick: ActionCallback, modifier: Modifier? = Modifier, enabled: Boolean = true, loading: Boolean = false) {
    val colors = LocalAppColors.key.current
    Box(
        (modifier ?: Modifier).fillMaxWidth().defaultMinSize(minHeight = 44.dp)
            .background(Color(colors.accent.toULong()), RoundedCornerShape(10.dp))
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled && !loading, role = Role.Button) { onClick.invoke() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) ProgressIndicators.circular(Modifier.size(18.dp), colors.onAccent, 2f, 0L, 0, 0f)
        else PanelText(label, colors.onAccent, style = Typography.button)
    }
}
