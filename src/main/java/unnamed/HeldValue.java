/*
 * The type of the value a ValueHolder holds.
 */
package unnamed;

public interface HeldValue {
}
