/*
 * Keyed cache that owns an insertion-ordered map and a SlotProvider. The provider is built from
 * the settings' registry with this cache as its owner, and getProvider always returns that same
 * instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SlotCache implements ProviderOwner {
    public final long key;
    public final LinkedHashMap cache;
    public final SlotProvider provider;

    public SlotCache(SlotOwner settings, long key) {
        this.key = key;
        this.cache = new LinkedHashMap<>();
        this.provider = new SlotProvider(settings.registry, this, 5);
    }

    @Override // unnamed.ProviderOwner
    public final Provider getProvider() {
        return this.provider;
    }
}
