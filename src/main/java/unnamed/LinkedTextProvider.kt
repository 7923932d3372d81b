/*
 * A linked text's displayed text: the text with its links' styles applied.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class LinkedTextProvider(private val kind: Int, private val links: xq3, private val text: AnnotatedString) : n61 {
    override fun a(): Any = links.annotated()
}
