/*
 * When a status set from the You tab's editor clears (YouTab.clearAt): never, the time it already
 * had, after a while, at the end of the day, at the end of the week (Monday begins the next one).
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StatusClearAtTest {
    private val lisbon = ZoneId.of("Europe/Lisbon")

    @Test
    fun eachChoiceGivesItsClearingTime() {
        val sunday = ZonedDateTime.of(2030, 3, 31, 22, 15, 0, 0, lisbon)
        assertNull(YouTab.clearAt(ClearAfter.NEVER, "2030-03-31T23:00:00Z", sunday))
        assertEquals("2030-03-31T23:00:00Z", YouTab.clearAt(null, "2030-03-31T23:00:00Z", sunday))
        assertEquals("2030-03-31T21:45:00Z", YouTab.clearAt(ClearAfter.IN_30M, null, sunday))
        assertEquals("2030-04-01T01:15:00Z", YouTab.clearAt(ClearAfter.IN_4H, null, sunday))
        // Local midnight, summer time: 23:00 UTC.
        assertEquals("2030-03-31T23:00:00Z", YouTab.clearAt(ClearAfter.TODAY, null, sunday))
        assertEquals("2030-03-31T23:00:00Z", YouTab.clearAt(ClearAfter.THIS_WEEK, null, sunday))
        // On a Monday the week ends at the next Monday.
        assertEquals("2030-04-07T23:00:00Z", YouTab.clearAt(ClearAfter.THIS_WEEK, null, sunday.plusDays(1)))
    }
}
