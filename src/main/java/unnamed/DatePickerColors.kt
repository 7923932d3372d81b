/*
 * The colours of a date picker's parts (packed): its container, title, headline, weekday and
 * subhead text, navigation, the years and days in their plain, current, selected and disabled
 * states, today's mark, a selected range, the divider, and its text field's colours.
 */
package unnamed

class DatePickerColors(
    @JvmField val containerColor: Long,
    @JvmField val titleColor: Long,
    @JvmField val headlineColor: Long,
    @JvmField val weekdayColor: Long,
    @JvmField val subheadColor: Long,
    @JvmField val navigationColor: Long,
    @JvmField val yearColor: Long,
    @JvmField val disabledYearColor: Long,
    @JvmField val currentYearColor: Long,
    @JvmField val selectedYearColor: Long,
    @JvmField val disabledSelectedYearColor: Long,
    @JvmField val selectedYearContainerColor: Long,
    @JvmField val disabledSelectedYearContainerColor: Long,
    @JvmField val dayColor: Long,
    @JvmField val disabledDayColor: Long,
    @JvmField val selectedDayColor: Long,
    @JvmField val disabledSelectedDayColor: Long,
    @JvmField val selectedDayContainerColor: Long,
    @JvmField val disabledSelectedDayContainerColor: Long,
    @JvmField val todayColor: Long,
    @JvmField val todayBorderColor: Long,
    @JvmField val rangeContainerColor: Long,
    @JvmField val rangeContentColor: Long,
    @JvmField val dividerColor: Long,
    @JvmField val fieldColors: TextFieldColors,
)
