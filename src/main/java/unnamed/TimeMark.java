/*
 * Base of the time marks (DurationMark).
 */
package unnamed;

public abstract class TimeMark {
}
