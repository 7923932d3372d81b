/*
 * The seed a DefaultsRegistry is built from, told apart by kind.
 */
package unnamed;

public final class DefaultsSeed {
    public final int kind;

    public DefaultsSeed(int kind) {
        this.kind = kind;
    }
}
