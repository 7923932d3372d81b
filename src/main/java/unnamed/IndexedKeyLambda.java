/*
 * A lazy list's key lambda over a list: the key of the item at an index is what keyOf gives for
 * that element, so the list and its keys stay in step.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedKeyLambda implements Action {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public IndexedKeyLambda(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
