/*
 * The small pieces the conversation panel's parts draw with: a line of text in the app's colours
 * and type scale, a clickable label, and how a message's day and time read.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
internal fun PanelText(text: String, color: Long, modifier: Modifier = Modifier, style: TypeStyle = Typography.bodyLarge, maxLines: Int = Int.MAX_VALUE) {
    BasicText(text, modifier, LocalAppColors.withColor(style, color), maxLines = maxLines)
}

@Composable
internal fun PanelButton(text: String, color: Long, tag: String, onClick: () -> Unit) {
    PanelText(text, color, Modifier.testTag(tag).clickable(onClick = onClick).padding(8.dp), Typography.labelMedium)
}

/** Today, Yesterday, the weekday and date within this year, the full date otherwise. */
internal fun dayLabel(date: LocalDate): String {
    val today = LocalDate.now(ZoneId.systemDefault())
    return when {
        date == today -> Strings.localize("Today")
        date == today.minusDays(1) -> Strings.localize("Yesterday")
        date.year == today.year -> DateTimeFormatter.ofPattern("EEEE, d MMMM").format(date)
        else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(date)
    }
}

internal fun timeLabel(sentAt: Instant?): String = sentAt?.atZone(ZoneId.systemDefault())?.let { DateUtils.FORMATTER.format(it) } ?: ""
