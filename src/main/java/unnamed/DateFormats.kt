/*
 * Text of dates and text folded for matching: shortDay is a date as month and day ("Mar 5") in the
 * default locale, fold drops accents and lower-cases, so "Élan" matches "elan"; format writes a
 * server timestamp through formatter ("Tue 5 Mar, 09:00").
 */
package unnamed

import java.text.Normalizer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateFormats {
    private val marks = Regex("\\p{Mn}+")

    @JvmStatic
    fun fold(text: String): String =
        marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "").lowercase(Locale.ROOT)

    @JvmStatic
    fun shortDay(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()))

    /** A reminder's or message's due time: weekday, day, month and time of day. */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm", Locale.getDefault())

    /**
     * A server timestamp (ISO with an offset, or an instant) in the device's zone through
     * formatter; an empty or unreadable one gives "".
     */
    @JvmStatic
    fun format(time: String?): String {
        val text = time?.trim().orEmpty()
        if (text.isEmpty()) return ""
        val instant = runCatching { java.time.OffsetDateTime.parse(text).toInstant() }.getOrNull()
            ?: runCatching { java.time.Instant.parse(text) }.getOrNull()
            ?: return ""
        return formatter.format(instant.atZone(java.time.ZoneId.systemDefault()))
    }
}
