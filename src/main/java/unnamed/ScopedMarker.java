/*
 * Declares no members beyond MarkerBase, so it acts purely as a type.
 */
package unnamed;

public interface ScopedMarker extends MarkerBase {
}
