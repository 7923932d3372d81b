/*
 * Owns one Provider (SlotCache).
 */
package unnamed;

public interface ProviderOwner {
    Provider getProvider();
}
