/*
 * The registry that ItemStateHolder looks items up in: keyIndex maps an item's key to its handle,
 * stateIndex a handle to the item's state.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ItemRegistry {
    public final Map<Object, ItemHandle> keyIndex = new HashMap<>();
    public final Map<ItemHandle, ItemState> stateIndex = new HashMap<>();
}
