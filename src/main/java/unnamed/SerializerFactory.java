/*
 * Makes an ObjectSerializer's serializers, told apart by kind.
 */
package unnamed;

public final class SerializerFactory {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }
}
