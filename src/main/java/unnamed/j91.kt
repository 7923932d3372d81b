/*
 * Icons under the code's name j91: E the up-and-down arrows (move), and f the microphone, built by
 * its first user and kept here.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

object j91 {
    @JvmField
    var f: ImageVector? = null

    @JvmStatic
    fun E(): ImageVector = PathIcons.get("Filled.SwapVert", "M16,17.01V10h-2v7.01h-3L15,21l4,-3.99h-3zM9,3L5,6.99h3V14h2V6.99h3L9,3z")

    /** An outlined text field whose edits go to a y61 (TextFields.outlinedField). */
    @JvmStatic
    @Composable
    fun e(
        value: String, onValueChange: y61, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle,
        label: Any? = null, placeholder: ContentFlags?, leadingIcon: ContentFlags?, trailingIcon: ContentFlags?,
        supportingText: Any?, keyboardOptions: ImeOptions?, keyboardActions: ImeActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors,
    ) {
        val onChange = object : Action {
            override fun invoke(p1: Any?): Any? = onValueChange.i(p1)
        }
        TextFields.outlinedField(
            value, onChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
        )
    }
}
