/*
 * A marker kept in the composition that removing its stretch leaves alone.
 */
package unnamed;

public interface ScopeMarker {
}
