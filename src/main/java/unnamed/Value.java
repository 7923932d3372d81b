/*
 * The value a ValueNode holds.
 */
package unnamed;

public final class Value {
}
