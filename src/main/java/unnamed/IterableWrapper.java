/*
 * Adapts a stored Iterable, Iterator or String, chosen by kind, to an Iterator, so each source can
 * be walked the same way.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence {
    public final Object source;
    public final int kind;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // Source is an Iterable, an Iterator or a String, depending on kind.
    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                // The same Iterator is returned on every call, so a second walk continues where
                // the first stopped.
                return (Iterator) source;
            default:
                return new StringIterator((String) source);
        }
    }
}
