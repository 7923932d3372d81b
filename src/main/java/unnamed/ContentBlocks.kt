/*
 * Draws one content block of a message in a column of blocks: the items RichTextBuilder flattens it
 * to, one per line (a list item after its marker), with their styles (InlineCollector's bold,
 * italic, struck and code) and links, and each @mention that the MentionResolver knows as "@" and
 * the member's name (MentionReplacer, as the composer shows one).
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object ContentBlocks {
    @JvmStatic
    @Composable
    fun render(block: ContentBlock, textStyle: TextStyle, colors: AppColors, mentionResolver: MentionResolver, logger: Logger?) {
        BasicText(text(block, colors, mentionResolver), style = textStyle)
    }

    @JvmStatic
    fun text(block: ContentBlock, colors: AppColors, mentions: MentionResolver): AnnotatedString {
        val items = ArrayList<Any?>()
        RichTextBuilder(0, false).appendBlocks(block, 0, items)
        val accent = Color(colors.accent.toULong())
        return buildAnnotatedString {
            for (item in items.filterIsInstance<TextItem>()) {
                if (length > 0) append('\n')
                append("\u2003".repeat(item.indent))
                if (item.kind == BlockKind.LIST_ITEM) append((item.marker ?: "\u2022") + " ")
                val selection = item.selection
                val styled = buildAnnotatedString {
                    append(selection.text)
                    for (range in selection.styles) {
                        val style = (range as TextStyleRange).style
                        addStyle(SpanStyle(
                            fontWeight = if (style and InlineCollector.BOLD != 0) FontWeight.Bold else null,
                            fontStyle = if (style and InlineCollector.ITALIC != 0) FontStyle.Italic else null,
                            textDecoration = if (style and InlineCollector.STRIKE != 0) TextDecoration.LineThrough else null,
                            fontFamily = if (style and InlineCollector.CODE != 0) FontFamily.Monospace else null,
                        ), range.start, range.end)
                    }
                    for (link in selection.links) {
                        link as LinkRange
                        addLink(LinkAnnotation.Url(link.href, TextLinkStyles(SpanStyle(accent, textDecoration = TextDecoration.Underline))), link.start, link.end)
                    }
                    if (item.kind == BlockKind.CODE) addStyle(SpanStyle(fontFamily = FontFamily.Monospace), 0, length)
                    if (item.kind == BlockKind.HEADING) addStyle(SpanStyle(fontWeight = FontWeight.Bold), 0, length)
                }
                append(withMentions(styled, mentions, colors))
            }
        }
    }

    /** The text with each "@handle" that the resolver knows as "@" and the member's name, through the composer's MentionReplacer. */
    private fun withMentions(text: AnnotatedString, mentions: MentionResolver, colors: AppColors): AnnotatedString {
        val names = (mentions.normalizedToOriginal.values as Collection<*>).mapNotNull { h -> mentions.resolve(ActivityIcons.normalize(h as String))?.let { h to it } }.toMap()
        return MentionReplacer(names, colors.accent, colors.accentSoft).formatText(text).text
    }
}
