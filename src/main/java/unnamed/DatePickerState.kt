/*
 * The state of a date picker: the selected day (UTC midnight in milliseconds, or null), the month
 * shown, the years that can be picked, which dates may be selected, and the locale of its text.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.Locale

class DatePickerState(
    selectedDateMillis: Long?,
    displayedMonthMillis: Long?,
    @JvmField val years: Any?,
    selectableDates: Any?,
    @JvmField val locale: Locale,
) {
    @JvmField
    val selectedDateMillis = mutableStateOf(selectedDateMillis)

    @JvmField
    val displayedMonthMillis = mutableStateOf(displayedMonthMillis ?: selectedDateMillis ?: System.currentTimeMillis())

    @JvmField
    val selectableDates = mutableStateOf(selectableDates)

    /** The selected day (UTC midnight in milliseconds), or null when none is picked. */
    fun selectedMillis(): Long? = selectedDateMillis.value
}
