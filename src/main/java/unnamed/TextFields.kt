/*
 * The outlined text field under the code's name: the value with its change callback, a text style,
 * a placeholder shown while empty, an optional trailing part, the keyboard options and actions, on
 * a background of shape with a border that takes the focused colour while the field has focus.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object TextFields {
    @JvmStatic
    @Composable
    fun outlinedField(
        value: String, onValueChange: Action, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle,
        label: Any? = null, placeholder: ContentFlags?, leadingIcon: ContentFlags?, trailingIcon: ContentFlags?,
        supportingText: Any?, keyboardOptions: ImeOptions?, keyboardActions: ImeActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors,
    ) {
        // remember keeps focused across recompositions. onFocusChanged writes it and the border
        // colour below reads it, so gaining or losing focus recomposes the field with the other
        // border.
        var focused by remember { mutableStateOf(false) }
        // Only the border reacts to focus; the background, text and cursor colours stay the same.
        val border = if (focused) colors.focusedBorderColor else colors.unfocusedBorderColor
        // The colour from colors is merged over textStyle, so it wins over any colour the style
        // sets. A maxLines of 0 or less means no limit, and singleLine forces 1. A minLines of 0
        // or less becomes 1, because BasicTextField requires at least one line. For example,
        // singleLine false, maxLines 0 and minLines 3 give 3 to Int.MAX_VALUE lines.
        BasicTextField(
            value,
            { onValueChange.invoke(it) },
            (modifier ?: Modifier).onFocusChanged { focused = it.isFocused },
            readOnly = readOnly,
            textStyle = textStyle.merge(TextStyle(color = Color(colors.textColor.toULong()))),
            keyboardOptions = keyboardOptions?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            keyboardActions = keyboardActions?.actions ?: androidx.compose.foundation.text.KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            cursorBrush = SolidColor(Color(colors.cursorColor.toULong())),
            decorationBox = { field ->
                Row(
                    Modifier.background(Color(colors.containerColor.toULong()), shape)
                        .border(1.dp, Color(border.toULong()), shape)
                        .heightIn(min = 48.dp)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon parts are drawn through h with a changed mask of 0, and a null one
                    // takes no room in the row.
                    leadingIcon?.h(currentComposer, 0)
                    // weight(1f) gives the text area all the width the two icons leave over.
                    Box(Modifier.weight(1f).padding(vertical = 8.dp)) {
                        // The placeholder goes into the Box before field(), so the text and cursor
                        // draw on top of it. It shows only while value is empty and disappears
                        // with the first character.
                        if (value.isEmpty()) placeholder?.h(currentComposer, 0)
                        field()
                    }
                    // The trailing part closes the row after the text area, at its natural width.
                    trailingIcon?.h(currentComposer, 0)
                }
            },
        )
    }
}
