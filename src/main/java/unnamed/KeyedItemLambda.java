/*
 * A lazy list's key by index, as the items(list, key) helper builds it: the key function applied
 * to the list element at the index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyedItemLambda implements Action {
    public final int kind;
    public final Function1 key;
    public final List items;

    public KeyedItemLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
