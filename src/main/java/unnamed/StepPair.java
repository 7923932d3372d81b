/*
 * Adapts one two-argument function and one one-argument action into a Mapper: apply passes scope
 * and value to the function, and transform passes its input to the action.
 */
package unnamed;

public final class StepPair implements Mapper {
    public final kotlin.jvm.functions.Function2 applyFunction;
    public final Action transformAction;

    @Override
    public Object transform(Object it) {
        return this.transformAction.invoke(it);
    }

    @Override
    public Object apply(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return this.applyFunction.invoke(scope, value);
    }

    public StepPair(kotlin.jvm.functions.Function2 function, Action action) {
        applyFunction = function;
        transformAction = action;
    }

}
