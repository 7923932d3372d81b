/*
 * The node a ValueNodeElement copies its Value into.
 */
package unnamed;

public final class ValueNode extends ModifierNode {
    public Value value;
}
