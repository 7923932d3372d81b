/*
 * The common base of the code's marker values (DefaultInstance, Lightbox): a type that they share
 * and that adds no members of its own.
 */
package unnamed;

public abstract class BaseMarker {
}
