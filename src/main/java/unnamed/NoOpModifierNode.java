/*
 * A modifier node that adds nothing to its layout node: the node of the code's no-op elements.
 */
package unnamed;

public final class NoOpModifierNode extends ModifierNode {
}
