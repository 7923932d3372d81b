/*
 * Which days and years a date picker lets the user pick (every one unless overridden); days are UTC
 * midnights in milliseconds.
 */
package unnamed

interface SelectableDates {
    fun isSelectableDate(utcTimeMillis: Long): Boolean = true

    fun isSelectableYear(year: Int): Boolean = true
}
