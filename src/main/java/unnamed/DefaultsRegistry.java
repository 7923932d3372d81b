/*
 * The shared defaults that DefaultsHolder builds from a DefaultsSeed.
 */
package unnamed;

public final class DefaultsRegistry {
    public final DefaultsSeed seed;

    public DefaultsRegistry(DefaultsSeed seed) {
        this.seed = seed;
    }
}
