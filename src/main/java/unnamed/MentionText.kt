/*
 * The Compose text pieces that MentionReplacer builds with: TextTransformer (a VisualTransformation
 * whose filter is formatText), the identity offset mapping, the emphasized font weight, a span
 * style built from the compiled constructor's packed values and default bits, a text builder that
 * also keeps its plain text in buffer, and MentionOffsetMapping, which maps cursor offsets between
 * the original text and the one where each mention is replaced by "@" and its name.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

interface TextTransformer : VisualTransformation {
    fun formatText(originalValue: AnnotatedString): TransformedText

    override fun filter(text: AnnotatedString): TransformedText = formatText(text)
}

object OffsetMapper {
    @JvmField val IDENTITY: OffsetMapping = OffsetMapping.Identity
}

object FontWeight {
    @JvmField val EMPHASIZED: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}

/** SpanStyle's parameters in order, colours and sp sizes packed; a set bit n in defaults leaves parameter n at its default. */
class TextSpanStyle(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?,
    fontSynthesis: Any?, fontFamily: FontFamily?, fontFeatureSettings: String?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Long, textDecoration: TextDecoration?, shadow: Shadow?,
    defaults: Int,
) {
    @JvmField val style: SpanStyle = run {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        fun sp(packed: Long): TextUnit = Float.fromBits((packed and 0xFFFFFFFFL).toInt()).sp
        SpanStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) sp(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontStyle = if (given(3)) fontStyle as FontStyle? else null,
            fontSynthesis = if (given(4)) fontSynthesis as FontSynthesis? else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) sp(letterSpacing) else TextUnit.Unspecified,
            baselineShift = if (given(8)) baselineShift as BaselineShift? else null,
            textGeometricTransform = if (given(9)) textGeometricTransform else null,
            localeList = if (given(10)) localeList else null,
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textDecoration = if (given(12)) textDecoration else null,
            shadow = if (given(13)) shadow else null,
        )
    }
}

class StyledTextBuilder {
    private val builder = AnnotatedString.Builder()
    /** The plain text built so far. */
    @JvmField val buffer = StringBuilder()

    fun appendText(text: AnnotatedString) {
        builder.append(text)
        buffer.append(text.text)
    }

    fun appendString(text: String) {
        builder.append(text)
        buffer.append(text)
    }

    fun pushStyle(style: TextSpanStyle) {
        builder.pushStyle(style.style)
    }

    fun pop() {
        builder.pop()
    }

    fun toStyledText(): AnnotatedString = builder.toAnnotatedString()
}

/**
 * replacementOffsets holds, for mention i, where its replacement starts (2i) and ends (2i + 1) in
 * the new text. An offset inside a mention maps to the end of its replacement and back to the end
 * of the mention. kind is the number the compiled code passes with it; this mapping has one form.
 */
class MentionOffsetMapping(
    private val mentions: List<*>,
    private val newValue: AnnotatedString,
    private val replacementOffsets: IntArray,
    private val originalValue: AnnotatedString,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        var shift = 0
        mentions.forEachIndexed { i, m ->
            m as MentionMatch
            if (offset <= m.start) return offset + shift
            if (offset < m.end) return replacementOffsets[2 * i + 1]
            shift = replacementOffsets[2 * i + 1] - m.end
        }
        return (offset + shift).coerceIn(0, newValue.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        var shift = 0
        mentions.forEachIndexed { i, m ->
            m as MentionMatch
            if (offset <= replacementOffsets[2 * i]) return offset - shift
            if (offset <= replacementOffsets[2 * i + 1]) return m.end
            shift = replacementOffsets[2 * i + 1] - m.end
        }
        return (offset - shift).coerceIn(0, originalValue.length)
    }
}
