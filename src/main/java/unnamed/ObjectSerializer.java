/*
 * A serializer made by a SerializerFactory (SerializerHolder's shared one).
 */
package unnamed;

public final class ObjectSerializer {
    public final SerializerFactory factory;

    public ObjectSerializer(SerializerFactory factory) {
        this.factory = factory;
    }
}
