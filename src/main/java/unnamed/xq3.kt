@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The links of a text (Compose's TextLinkScope) as the code reads them: a the layout result the
 * links are placed by, a(changed, composer) the links' own composables, c(range, layout) the part
 * of a link that the layout shows (null when it starts past the last line shown).
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class xq3(text: AnnotatedString) {
    private val scope = TextLinkScope(text)

    @JvmField val a: MutableState<TextLayoutResult?> = object : MutableState<TextLayoutResult?> {
        override var value: TextLayoutResult?
            get() = scope.textLayoutResult
            set(value) {
                scope.textLayoutResult = value
            }

        override fun component1(): TextLayoutResult? = value

        override fun component2(): (TextLayoutResult?) -> Unit = { value = it }
    }

    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, composer: Composer) {
        val links: @androidx.compose.runtime.Composable () -> Unit = { scope.LinksComposables() }
        (links as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The text with the links' styles applied. */
    fun annotated(): AnnotatedString = scope.applyAnnotators()

    fun shouldMeasureLinks(): Boolean = scope.shouldMeasureLinks.invoke()

    companion object {
        @JvmStatic
        fun c(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
            val lastShown = layout.getLineEnd(layout.lineCount - 1)
            if (range.start >= lastShown) return null
            return AnnotatedString.Range(range.item, range.start, minOf(range.end, lastShown), range.tag)
        }
    }
}
