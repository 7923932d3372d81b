/*
 * Serializable holder of three values of any type, each of which may be null. Equality compares
 * the values position by position with a null-tolerant helper. The hash folds them with multiplier
 * 31, a null counting as 0.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return Objects2.areEqual(this.first, triple.first) && Objects2.areEqual(this.second, triple.second) && Objects2.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int thirdHash = 0;
        // For element hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026.
        int firstHash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int secondHash = (firstHash + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        if (obj3 != null) {
            thirdHash = obj3.hashCode();
        }
        return secondHash + thirdHash;
    }

    @Override
    public final String toString() {
        // A triple of "a", null and 3 prints as (a, null, 3).
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
