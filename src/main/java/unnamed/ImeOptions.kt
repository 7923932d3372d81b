/*
 * A text field's keyboard options as the code builds them: the capitalization (null for none), the
 * keyboard type (0 for text) and the IME action (3 is search); options is the Compose form.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class ImeOptions(capitalization: Any?, keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val options = KeyboardOptions(
        keyboardType = if (keyboardType == 0) KeyboardType.Text else KeyboardType.Unspecified,
        imeAction = when (imeAction) {
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )
}
