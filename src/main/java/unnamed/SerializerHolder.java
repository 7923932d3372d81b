/*
 * Creates one shared ObjectSerializer from a SerializerFactory when the class first initializes.
 */
package unnamed;

public abstract class SerializerHolder {
    public static final ObjectSerializer serializer;

    static {
        SerializerFactory factory = new SerializerFactory(15);
        serializer = new ObjectSerializer(factory);
    }
}
