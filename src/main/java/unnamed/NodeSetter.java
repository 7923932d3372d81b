/*
 * One setter of a layout node (the node and a value, as the runtime's Updater.set takes it):
 * wraps the UI's own setter function (measure policy, locals, modifier, key hash).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class NodeSetter implements Function2 {
    public final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
