/*
 * Default Modifier.Element members for a single element: all applies the predicate to it, and foldIn folds
 * it into initial.
 */
package unnamed;

public interface Visitable extends androidx.compose.ui.Modifier.Element {
    @Override
    default boolean all(kotlin.jvm.functions.Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default Object foldIn(Object initial, kotlin.jvm.functions.Function2 composeFunction2) {
        return composeFunction2.invoke(initial, this);
    }
}
