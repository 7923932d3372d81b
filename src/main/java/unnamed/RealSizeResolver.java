/*
 * Coil's size resolver that always gives Size.ORIGINAL and returns it straight away, without using
 * the continuation. Every instance equals every other, and all share the hash of that constant, so
 * instances can be swapped freely as map keys.
 */
package unnamed;

import coil3.size.Size;
import coil3.size.SizeResolver;
import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements SizeResolver {

    @Override
    public final Object size(Continuation continuation) {
        return Size.ORIGINAL;
    }

    @Override
    public final int hashCode() {
        return Size.ORIGINAL.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + Size.ORIGINAL + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RealSizeResolver)) {
                return false;
            }
            Size size = Size.ORIGINAL;
            if (!size.equals(size)) {
                return false;
            }
        }
        return true;
    }
}
