/*
 * The date picker dialog and its calendar. datePicker shows content above the dismiss and confirm
 * buttons on a rounded container, and is dismissed through onDismiss; calendar shows the month of
 * a DatePickerState (with arrows to the months before and after, within its years), the weekdays
 * from the locale's first day, and the days: the selected one filled, today ringed, days that may
 * not be picked dimmed. Tapping a day selects it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.TextStyle as DateTextStyle
import java.time.temporal.WeekFields

/**
 * The calendar works in UTC-midnight milliseconds: day turns such a value into a date and millis
 * turns a date back, so stored values map to the same date in any device zone.
 */
object DatePickers {
    /**
     * One day in milliseconds; millis multiplies the epoch day by it, e.g. epoch day 1 gives
     * 86,400,000.
     */
    private const val DAY_MILLIS = 86_400_000L

    @JvmStatic
    @Composable
    fun datePicker(
        onDismiss: ActionCallback, confirmButton: ContentFlags, modifier: Modifier?, dismissButton: ContentFlags?,
        shape: Shape?, colors: DatePickerColors, properties: Any?, content: ContentFlags,
    ) {
        // A tap outside or back only calls onDismiss; the dialog stays while this stays composed,
        // so the caller must stop showing it.
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            // A null modifier or shape falls back to a plain Modifier and 28dp rounded corners; of
            // colors, only containerColor is read here.
            Column(
                (modifier ?: Modifier).testTag("datepicker")
                    .background(Color(colors.containerColor.toULong()), shape ?: RoundedCornerShape(28.dp))
                    .padding(16.dp),
            ) {
                content.h(currentComposer, 0)
                // Buttons sit right-aligned 8dp apart, dismiss before confirm so confirm ends
                // rightmost; a null dismissButton leaves only confirm.
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    dismissButton?.h(currentComposer, 0)
                    confirmButton.h(currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun calendar(state: DatePickerState, colors: DatePickerColors) {
        // A state whose years is not an IntRange, or whose selectableDates is not SelectableDates,
        // falls back to DatePickerConfig's 1900 to 2100 and all dates.
        val years = state.years as? kotlin.ranges.IntRange ?: DatePickerConfig.years
        val selectable = state.selectableDates.value as? SelectableDates ?: DatePickerConfig.selectableDates
        val month = YearMonth.from(day(state.displayedMonthMillis.value))
        val selected = state.selectedDateMillis.value?.let { day(it) }
        // Today comes from the device zone, while the selected and shown days are read in UTC;
        // both end as LocalDate before comparing.
        val today = LocalDate.now()
        val firstDay = WeekFields.of(state.locale).firstDayOfWeek
        Column(Modifier.padding(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Enabled while the month before is in a year of at least years.first: from
                // January 1900 it would reach 1899, so it is disabled. A tap shows the 1st of that
                // month.
                arrow("\u2039", colors.navigationColor, "datepicker.previous", month.minusMonths(1).year >= years.first) {
                    state.displayedMonthMillis.value = millis(month.minusMonths(1).atDay(1))
                }
                BasicText(
                    month.month.getDisplayName(DateTextStyle.FULL, state.locale) + " " + month.year,
                    Modifier.weight(1f).testTag("datepicker.month"),
                    TextStyle(Color(colors.headlineColor.toULong()), 16.sp, textAlign = TextAlign.Center),
                )
                // Likewise disabled in December 2100, whose next month falls in 2101.
                arrow("\u203a", colors.navigationColor, "datepicker.next", month.plusMonths(1).year <= years.last) {
                    state.displayedMonthMillis.value = millis(month.plusMonths(1).atDay(1))
                }
            }
            Row(Modifier.fillMaxWidth()) {
                // Headers start at the locale's first weekday and wrap past Sunday, so a
                // Monday-first locale shows Monday through Sunday.
                for (i in 0 until 7) {
                    BasicText(
                        firstDay.plus(i.toLong()).getDisplayName(DateTextStyle.NARROW, state.locale),
                        Modifier.weight(1f),
                        TextStyle(Color(colors.weekdayColor.toULong()), 12.sp, textAlign = TextAlign.Center),
                    )
                }
            }
            // Blank cells before day 1: March 2024 starts on Friday (5); Monday-first gives
            // (5-1+7)%7 = 4, Sunday-first (7) gives 5.
            val lead = (month.atDay(1).dayOfWeek.value - firstDay.value + 7) % 7
            val cells = lead + month.lengthOfMonth()
            // Rows round up: 4 blanks plus 31 days is 35 cells, (35+6)/7 = 5 weeks.
            for (week in 0 until (cells + 6) / 7) {
                Row(Modifier.fillMaxWidth()) {
                    for (column in 0 until 7) {
                        // Week 0, column 4 with lead 4 gives day 1; numbers outside the month
                        // leave an empty box so columns stay aligned.
                        val number = week * 7 + column - lead + 1
                        Box(Modifier.weight(1f).padding(2.dp), contentAlignment = Alignment.Center) {
                            if (number in 1..month.lengthOfMonth()) {
                                val date = month.atDay(number)
                                // Selectability is asked with the day's UTC-midnight millis; a tap
                                // sets the selection but leaves the shown month as it is.
                                dayCell(date, date == selected, date == today, selectable.isSelectableDate(millis(date)), colors) {
                                    state.selectedDateMillis.value = millis(date)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun arrow(text: String, color: Long, tag: String, enabled: Boolean, onClick: () -> Unit) {
        // A disabled arrow is drawn at 38% alpha and ignores taps; clickable comes before padding,
        // so the whole 40dp square takes taps.
        BasicText(
            text,
            Modifier.size(40.dp).clickable(enabled = enabled, onClick = onClick).padding(8.dp).testTag(tag),
            TextStyle(Color(color.toULong()).copy(alpha = if (enabled) 1f else 0.38f), 18.sp, textAlign = TextAlign.Center),
        )
    }

    @Composable
    private fun dayCell(date: LocalDate, selected: Boolean, today: Boolean, enabled: Boolean, colors: DatePickerColors, onClick: () -> Unit) {
        // Selection wins over today: a selected day that may not be picked takes the disabled
        // selected colour, and today takes todayColor even when not selectable.
        val text = when {
            selected && enabled -> colors.selectedDayColor
            selected -> colors.disabledSelectedDayColor
            today -> colors.todayColor
            enabled -> colors.dayColor
            else -> colors.disabledDayColor
        }
        var modifier = Modifier.size(36.dp).testTag("datepicker.day." + date.dayOfMonth)
        // Selected days get a filled circle; today's ring is drawn only when today is not
        // selected.
        if (selected) {
            val container = if (enabled) colors.selectedDayContainerColor else colors.disabledSelectedDayContainerColor
            modifier = modifier.background(Color(container.toULong()), CircleShape)
        } else if (today) {
            modifier = modifier.border(1.dp, Color(colors.todayBorderColor.toULong()), CircleShape)
        }
        // Days that may not be picked are shown but ignore taps.
        Box(modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            BasicText(date.dayOfMonth.toString(), style = TextStyle(Color(text.toULong()), 14.sp, textAlign = TextAlign.Center))
        }
    }

    private fun day(utcMillis: Long): LocalDate = Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate()

    private fun millis(date: LocalDate): Long = date.toEpochDay() * DAY_MILLIS
}
