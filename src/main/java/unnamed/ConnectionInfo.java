/*
 * The outcome of a connection attempt that an AccountRequest carries: a status code, the pending
 * intent that resolves it (or null) and a message. Equal when all three are; written as fields 1 to
 * 4 of a numbered-field block (1 the version).
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConnectionInfo extends ParcelableBase {
    /**
     * Reads the numbered-field block in any field order. Fields the reader does not know are
     * skipped.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel) {
            int end = Encoding.readObjectEnd(parcel);
            // Any field missing from the block keeps its default: 0, null or null.
            int statusCode = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int size = Encoding.readSize(parcel, header);
                // next is computed before the value is read, so setDataPosition(next) lands after
                // this field whatever was consumed. Field 1, the version, is skipped this way.
                int next = parcel.dataPosition() + size;
                // The low 16 bits of the header hold the field number. A header whose low 16 bits
                // are 4 reads the message.
                switch (header & 0xFFFF) {
                    case 2: statusCode = parcel.readInt(); break;
                    case 3: resolution = PendingIntent.CREATOR.createFromParcel(parcel); break;
                    case 4: message = parcel.readString(); break;
                    default: break;
                }
                parcel.setDataPosition(next);
            }
            // Leaves the parcel just past the block, so later reads start after it.
            parcel.setDataPosition(end);
            return new ConnectionInfo(statusCode, resolution, message);
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionInfo(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // A null or any other type gives false.
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo that = (ConnectionInfo) other;
        return statusCode == that.statusCode && Objects.equals(resolution, that.resolution) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects share a hash.
        return Objects.hash(statusCode, resolution, message);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned start is handed to finishObject, which closes the block.
        int start = Encoding.beginObject(out, 20293);
        // Field 1 is the version: a header with size 4, then the int 1.
        Encoding.writeHeader(out, 1, 4);
        out.writeInt(1);
        Encoding.writeHeader(out, 2, 4);
        out.writeInt(statusCode);
        // The resolution and the message go through the Encoding helpers as fields 3 and 4.
        Encoding.writeParcelable(out, 3, resolution, flags);
        Encoding.writeString(out, 4, message);
        Encoding.finishObject(out, start);
    }
}
