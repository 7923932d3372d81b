/*
 * A reference kept in the composition (a movable content's or a nested composition's), collected
 * when its stretch is removed.
 */
package unnamed;

public interface RefEntry {
}
