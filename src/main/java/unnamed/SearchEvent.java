/*
 * The picker a search filter chip opens: the people sheet (FROM), the conversation picker (IN) or
 * the date range dialog (DATE).
 */
package unnamed;

public enum SearchEvent {
    FROM,
    IN,
    DATE
}
