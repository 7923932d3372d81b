/*
 * Finds an item's state in the owning registry in two steps, key to handle through keyIndex and
 * then handle to state through stateIndex, and reports whether the item is enabled.
 */
package unnamed;

public final class ItemStateHolder {
    public final int kind;
    public final ItemRegistry owner;
    public final Object key;

    private void noOp() {}

    public ItemState resolve() {
        ItemRegistry registry = this.owner;
        ItemHandle handle = (ItemHandle) registry.keyIndex.get(this.key);
        if (handle != null) {
            return (ItemState) registry.stateIndex.get(handle);
        }
        return null;
    }

    public final boolean isEnabled() {
        BooleanFlag handle = null;
        // Kind 0 always counts as enabled. Other kinds read the state's enabled flag and default
        // to true when the handle, state or flag is missing.
        switch (this.kind) {
            case 0:
                return true;
            default:
                ItemState state = resolve();
                if (state != null && (handle = state.enabled) != null) {
                    BooleanFlag on = handle;
                    return on.isSet();
                }
                return true;
        }
    }

    public ItemStateHolder(ItemRegistry owner, Object key, int i) {
        this.kind = i;
        this.owner = owner;
        this.key = key;
    }
}
