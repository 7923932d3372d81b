/*
 * The node a KeyedNodeElement carries its NodeKey into (made with a defaults mask and marker, as
 * the element calls it); setKey replaces the key.
 */
package unnamed;

public final class KeyedNode extends ModifierNode {
    public NodeKey key;

    public KeyedNode(NodeKey key, int defaults, Object marker) {
        this.key = key;
    }

    public final void setKey(NodeKey key) {
        this.key = key;
    }
}
