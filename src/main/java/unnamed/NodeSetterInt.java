/*
 * The setter of a layout node's composite key hash (the node and an int), wrapping the UI's own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class NodeSetterInt extends NodeSetter {
    public NodeSetterInt(Function2 setter) {
        super(setter);
    }
}
