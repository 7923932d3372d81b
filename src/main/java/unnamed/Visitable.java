/*
 * Default h62 members for a single element: evaluate applies the predicate to it, and accept folds
 * it into initial.
 */
package unnamed;

public interface Visitable extends h62 {
    @Override
    default boolean evaluate(y61 predicate) {
        return ((Boolean) predicate.i(this)).booleanValue();
    }

    @Override
    default Object accept(kotlin.jvm.functions.Function2 composeFunction2, Object initial) {
        return composeFunction2.invoke(initial, this);
    }
}
