/*
 * Size resolver that always gives ImageSize.original and returns it straight away, without using
 * the continuation. Every instance equals every other, and all share the hash of that constant, so
 * instances can be swapped freely as map keys.
 */
package unnamed;

public final class RealSizeResolver implements SizeResolver {

    @Override
    public final Object resolve(Continuation continuation) {
        return ImageSize.original;
    }

    @Override
    public final int hashCode() {
        return ImageSize.original.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.original + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RealSizeResolver)) {
                return false;
            }
            ImageSize size = ImageSize.original;
            if (!size.equals(size)) {
                return false;
            }
        }
        return true;
    }
}
