/*
 * When a status clears by itself: never, after 30 minutes, one hour or four hours, at the end of
 * today or of this week.
 */
package unnamed;

public enum ClearAfter {
    NEVER,
    IN_30M,
    IN_1H,
    IN_4H,
    TODAY,
    THIS_WEEK
}
