/*
 * Keeps long keys and their values in two parallel arrays sorted by key, with size giving how many
 * leading slots are in use. indexOfKey binary-searches those leading keys. withEntry never changes
 * this instance: it builds and returns a new one with the extra entry merged in key order. The
 * constructor stores the given arrays directly, so callers must not change them afterwards.
 */
package unnamed;

public final class LongSortedMap {
    /**
     * Number of leading slots in keys and values that hold entries; indexOfKey searches only these
     * slots.
     */
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSortedMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the slot of key among the first size keys, or a negative value when the key is
     * absent. Keys must be ascending. The general search returns -(low + 1), where low is the
     * insertion point; for keys [2, 4, 6] and key 5 it ends with low = 2 and returns -3.
     */
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        if (high != 0) {
            int low = 0;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                long diff = Long.compare(this.keys[mid], key);
                if (diff < 0L) {
                    low = mid + 1;
                } else if (diff <= 0L) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }
            return -(low + 1);
        }
        // A single slot is checked directly: an equal key returns 0, otherwise the result is -2 or
        // -1 depending on whether the stored key is larger.
        if (this.keys[0] == key) {
            return 0;
        }
        return this.keys[0] > key ? -1 : -2;
    }

    // Copies the non-null entries and inserts the new entry in key order.
    public final LongSortedMap withEntry(long k, Object v) {
        // Counts non-null values over the whole values array, not only the first size slots, to
        // size the result.
        int count = 0;
        for (Object existing : this.values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int oldSize = this.size;
            int dest = 0;
            int src = 0;
            // Copies entries whose keys are not above k and skips null values. It stops right
            // after placing the new entry before the first larger key, without advancing src, so
            // that key is copied next. An equal existing key is copied before the new entry. For
            // keys [1, 3, 5] and k = 4 the result is 1, 3, 4, then 5.
            while (dest < newSize && src < oldSize) {
                long existingKey = this.keys[src];
                Object existingValue = this.values[src];
                if (existingKey > k) {
                    newKeys[dest] = k;
                    newValues[dest] = v;
                    dest++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[dest] = existingKey;
                    newValues[dest] = existingValue;
                    dest++;
                }
                src++;
            }
            // Every slot was passed, so no larger key exists and the new entry goes last, at index
            // count.
            if (src == oldSize) {
                newKeys[count] = k;
                newValues[count] = v;
            } else {
                while (dest < newSize) {
                    long remainingKey = this.keys[src];
                    Object remainingValue = this.values[src];
                    if (remainingValue != null) {
                        newKeys[dest] = remainingKey;
                        newValues[dest] = remainingValue;
                        dest++;
                    }
                    src++;
                }
            }
        } else {
            // With no non-null values, the result holds only the new entry.
            newKeys[0] = k;
            newValues[0] = v;
        }
        return new LongSortedMap(newSize, newKeys, newValues);
    }
}
