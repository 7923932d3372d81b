/*
 * Serializer for short values that exposes a single descriptor, named kotlin.Short with the SHORT
 * kind. The descriptor is created once in the static block and shared by every caller.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final IndexedSource getDescriptor() {
        // Always the same instance, so callers may compare descriptors by reference.
        return descriptor;
    }

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);
    }
}
