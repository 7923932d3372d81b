/*
 * Message dates: parseDate reads a server timestamp (with an offset, an instant, or a local
 * date-time taken as UTC, a space allowed in place of T) as the local day it falls on, or null
 * when it reads as none of them. FORMATTER writes a time of day.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object DateUtils {
    @JvmField val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    @JvmStatic
    fun parseDate(text: String?): LocalDate? {
        val trimmed = text?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        val instant = runCatching { OffsetDateTime.parse(trimmed).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(trimmed) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(trimmed.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }.getOrNull()
            ?: return null
        return instant.atZone(ZoneId.systemDefault()).toLocalDate()
    }
}
