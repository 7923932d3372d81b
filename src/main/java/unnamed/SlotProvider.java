/*
 * The Provider of a SlotCache: made from its owner's registry, with the cache as owner and a kind;
 * it provides that registry.
 */
package unnamed;

public final class SlotProvider implements Provider {
    public final Object registry;
    public final ProviderOwner owner;
    public final int kind;

    public SlotProvider(Object registry, ProviderOwner owner, int kind) {
        this.registry = registry;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return registry;
    }
}
