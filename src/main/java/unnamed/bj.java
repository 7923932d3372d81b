/*
 * A fixed collection over an array, as varargs are handed on to a list: its size and elements are
 * the array's (isVarargs says the array came from a varargs call and is not shared).
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class bj extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public bj(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
