/*
 * Text of dates and text folded for matching: shortDay is a date as month and day ("Mar 5") in the
 * default locale, fold drops accents and lower-cases, so "Élan" matches "elan".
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
}
