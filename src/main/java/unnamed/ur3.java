/*
 * A map from long keys to values kept in two parallel arrays, sorted by key: size entries of keys
 * and values.
 */
package unnamed;

public final class ur3 {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ur3(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
