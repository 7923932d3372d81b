/*
 * The key a KeyedNode carries.
 */
package unnamed;

public final class NodeKey {
}
