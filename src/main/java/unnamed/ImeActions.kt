/*
 * What a text field's IME actions do: onDone, onGo, onSearch and onSend (each given the action
 * scope, null for none); actions is the Compose form.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions

class ImeActions(onDone: Action?, onGo: Action?, onSearch: Action?, onSend: Action?, defaults: Int) {
    @JvmField
    val actions = KeyboardActions(
        onDone = onDone?.let { action -> { action.invoke(this) } },
        onGo = onGo?.let { action -> { action.invoke(this) } },
        onSearch = onSearch?.let { action -> { action.invoke(this) } },
        onSend = onSend?.let { action -> { action.invoke(this) } },
    )
}
