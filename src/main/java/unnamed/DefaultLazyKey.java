/*
 * Parcelable key that wraps a single int index. Equality and hashing use only the index, so two
 * keys with the same index are interchangeable. writeToParcel writes exactly one int, which is all
 * the CREATOR has to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    /**
     * Creates instances from a Parcel through LazyKeyCreator with variant 2.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new LazyKeyCreator(2);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        return this.index == ((DefaultLazyKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return HashUtils.appendClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The index is the only state written, so the parcel form is one int.
        parcel.writeInt(this.index);
    }
}
