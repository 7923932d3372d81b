/*
 * A plain text's displayed text: the text itself.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class PlainTextProvider(private val kind: Int, private val text: AnnotatedString) : n61 {
    override fun a(): Any = text
}
