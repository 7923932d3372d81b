/*
 * Measuring text off the main thread before it is laid out, under the code's name jp: a is the
 * composition local of the executor to do it on (none unless one is provided, and then nothing
 * is measured ahead), b whether a text is long enough to be worth it, and a(text, ...) hands the
 * measuring of an annotated string to that executor.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object jp {
    @JvmField val a: ProvidableCompositionLocal<Executor?> = staticCompositionLocalOf { null }

    /** Texts of at least this many characters are measured ahead. */
    const val MIN_LENGTH = 100

    @JvmStatic fun b(length: Int): Boolean = length >= MIN_LENGTH

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(text: AnnotatedString, style: TextStyle, resolver: FontFamily.Resolver, placeholders: List<*>?, composer: Composer) {
        val executor = composer.consume(a) ?: return
        if (!b(text.length)) return
        val direction = composer.consume(LocalLayoutDirection)
        val density = composer.consume(LocalDensity)
        val ranges = (placeholders ?: emptyList<Any>()) as List<AnnotatedString.Range<Placeholder>>
        try {
            executor.execute { MultiParagraphIntrinsics(text, resolveDefaults(style, direction), ranges, density, resolver).maxIntrinsicWidth }
        } catch (_: RejectedExecutionException) {
        }
    }
}
