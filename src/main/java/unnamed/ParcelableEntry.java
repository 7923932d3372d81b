/*
 * A parcelable record of nine fields (three ints, two timestamps, two strings and two more ints)
 * that writes itself as one object block of numbered fields. Its CREATOR comes from
 * ParcelCreators.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends ParcelBase {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreators(15);
    public final int type;
    public final int version;
    public final int flags;
    public final long createdAt;
    public final long updatedAt;
    public final String title;
    public final String body;
    public final int priority;
    public final int rank;

    /**
     * The arguments map in order to type, version, flags, createdAt, updatedAt, title, body,
     * priority and rank.
     */
    public ParcelableEntry(int i1, int i2, int i3, long j1, long j2, String str, String str2, int i4, int i5) {
        this.type = i1;
        this.version = i2;
        this.flags = i3;
        this.createdAt = j1;
        this.updatedAt = j2;
        this.title = str;
        this.body = str2;
        this.priority = i4;
        this.rank = i5;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned when the object starts must be passed to finishObject, which closes
        // the block after all nine fields.
        int header = Encoding.beginObject(dest, 20293);
        // Each fixed-size field gets a header with its field number and byte size (4 for ints, 8
        // for longs) before its value; the numbers 1 to 9 follow field order.
        Encoding.writeHeader(dest, 1, 4);
        dest.writeInt(this.type);
        Encoding.writeHeader(dest, 2, 4);
        dest.writeInt(this.version);
        Encoding.writeHeader(dest, 3, 4);
        // this.flags writes the stored field, not the flags argument of this method.
        dest.writeInt(this.flags);
        Encoding.writeHeader(dest, 4, 8);
        dest.writeLong(this.createdAt);
        Encoding.writeHeader(dest, 5, 8);
        dest.writeLong(this.updatedAt);
        // Strings go through writeString with their field number, with no separate size header
        // here.
        Encoding.writeString(dest, 6, this.title);
        Encoding.writeString(dest, 7, this.body);
        Encoding.writeHeader(dest, 8, 4);
        dest.writeInt(this.priority);
        Encoding.writeHeader(dest, 9, 4);
        dest.writeInt(this.rank);
        Encoding.finishObject(dest, header);
    }
}
