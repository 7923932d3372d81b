/*
 * Turns the packed values the Java side keeps into the types foundation's internal text classes
 * take, and the file-wide suppression is what lets this file reach those classes. Each of simple,
 * annotated and selectable wraps the overflow int in TextOverflow and hands back the element as a
 * plain Modifier. A selectable text needs two steps in order: controller builds a
 * SelectionController first, then that same object goes to selectable and to selectionModifier,
 * which both cast it back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Compose's text node elements and selection controller, which are internal to foundation, built
 * for the Java code from its packed values (overflow as TextOverflow's int, colours as longs), and
 * a child measured at a fixed size.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringElement
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

object TextElements {
    /**
     * The trailing null leaves out the last optional parameter, so the text takes its colour from
     * style alone.
     */
    @JvmStatic
    fun simple(text: String, style: TextStyle, resolver: FontFamily.Resolver, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int): Modifier =
        TextStringSimpleElement(text, style, resolver, TextOverflow(overflow), softWrap, maxLines, minLines, null)

    /**
     * The Java callers hold callbacks and placeholders as raw Function1 and List, and these casts
     * restore the types the element wants. Generic types are erased, so a callback of the wrong
     * argument type passes the cast and only fails with ClassCastException when the element calls
     * it. The three nulls leave the element's middle optional parameters unset.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun annotated(
        text: AnnotatedString, style: TextStyle, resolver: FontFamily.Resolver, onTextLayout: Function1<*, *>?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, placeholders: List<*>?, onPlaceholderLayout: Function1<*, *>?,
        onTextUpdate: Function1<*, *>?,
    ): Modifier = TextAnnotatedStringElement(
        text, style, resolver, onTextLayout as ((TextLayoutResult) -> Unit)?, TextOverflow(overflow), softWrap, maxLines, minLines,
        placeholders as List<AnnotatedString.Range<Placeholder>>?, onPlaceholderLayout as ((List<androidx.compose.ui.geometry.Rect?>) -> Unit)?,
        null, null, null, onTextUpdate as ((androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue) -> Unit)?,
    )

    /**
     * The casts work as in annotated, but controller is cast eagerly, so anything not made by
     * controller throws ClassCastException here rather than later.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun selectable(
        text: AnnotatedString, style: TextStyle, resolver: FontFamily.Resolver, onTextLayout: Function1<*, *>?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, placeholders: List<*>?, onPlaceholderLayout: Function1<*, *>?,
        controller: Any,
    ): Modifier = SelectableTextAnnotatedStringElement(
        text, style, resolver, onTextLayout as ((TextLayoutResult) -> Unit)?, TextOverflow(overflow), softWrap, maxLines, minLines,
        placeholders as List<AnnotatedString.Range<Placeholder>>?, onPlaceholderLayout as ((List<androidx.compose.ui.geometry.Rect?>) -> Unit)?,
        controller as SelectionController, null, null,
    )

    /**
     * backgroundColor is a Color's packed bits, so toULong keeps them unchanged. registrar must
     * already be a SelectionRegistrar, since the cast fails otherwise.
     */
    @JvmStatic
    fun controller(selectableId: Long, registrar: Any, backgroundColor: Long): Any =
        SelectionController(selectableId, registrar as SelectionRegistrar, Color(backgroundColor.toULong()))

    /** A paragraph style's emoji support choice as its number: 0 default, 1 none, 2 all. */
    @JvmStatic
    fun emojiSupportMatch(style: androidx.compose.ui.text.PlatformParagraphStyle): Int = when (style.emojiSupportMatch) {
        // Default, and any value not listed here, falls through to 0.
        androidx.compose.ui.text.EmojiSupportMatch.None -> 1
        androidx.compose.ui.text.EmojiSupportMatch.All -> 2
        else -> 0
    }

    /** A child measured at exactly width by height. */
    @JvmStatic
    fun measureFixed(measurable: androidx.compose.ui.layout.Measurable, width: Int, height: Int): androidx.compose.ui.layout.Placeable =
        measurable.measure(androidx.compose.ui.unit.Constraints.fixed(width, height))

    /** The modifier a selection controller adds for selecting in its text. */
    @JvmStatic
    fun selectionModifier(controller: Any): Modifier = (controller as SelectionController).modifier
}
