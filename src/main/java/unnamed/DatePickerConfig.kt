/*
 * The date pickers' settings: the years they offer (1900 to 2100) and the days that may be picked
 * (all).
 */
package unnamed

object DatePickerConfig {
    @JvmField
    val years = kotlin.ranges.IntRange(1900, 2100)

    @JvmField
    val selectableDates: SelectableDates = object : SelectableDates {}
}
