/*
 * The CREATORs of the code's parcelable records, by kind: 17 reads an AccountRequest, 15 (and any
 * other kind) a ParcelableEntry, each back from the numbered-field block that it writes (Encoding),
 * skipping fields it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One class serves both record types: kind, fixed at construction, picks what createFromParcel and
 * newArray make, and 17 is the only value that selects AccountRequest.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 17) {
            return readAccountRequest(parcel);
        }
        // end is the position where this record's block stops; fields are read until the parcel
        // reaches it, and any field never seen keeps its zero or null default.
        int end = Encoding.readObjectEnd(parcel);
        int type = 0, version = 0, flags = 0, priority = 0, rank = 0;
        long createdAt = 0, updatedAt = 0;
        String title = null, body = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = Encoding.readSize(parcel, header);
            int next = parcel.dataPosition() + size;
            // The field number is the header's low 16 bits, e.g. header 0x00020006 gives field 6,
            // the title; a repeated number overwrites the earlier value, and unknown numbers fall
            // through to the skip below.
            switch (header & 0xFFFF) {
                case 1: type = parcel.readInt(); break;
                case 2: version = parcel.readInt(); break;
                case 3: flags = parcel.readInt(); break;
                case 4: createdAt = parcel.readLong(); break;
                case 5: updatedAt = parcel.readLong(); break;
                case 6: title = parcel.readString(); break;
                case 7: body = parcel.readString(); break;
                case 8: priority = parcel.readInt(); break;
                case 9: rank = parcel.readInt(); break;
                default: break;
            }
            // Jumping to next, rather than relying on how much the read consumed, keeps the parcel
            // on the following header even when a field was skipped or its value used fewer bytes
            // than its size.
            parcel.setDataPosition(next);
        }
        // Leaves the parcel exactly at the block's end for whatever is read after this record,
        // even if the last field's size ran past end.
        parcel.setDataPosition(end);
        return new ParcelableEntry(type, version, flags, createdAt, updatedAt, title, body, priority, rank);
    }

    /** Kind 17: an AccountRequest's fields 1 to 5 (version, accessor binder, account, two flags). */
    private static AccountRequest readAccountRequest(Parcel parcel) {
        int end = Encoding.readObjectEnd(parcel);
        int version = 0;
        android.os.IBinder binder = null;
        ConnectionInfo account = null;
        boolean useDefaultAccount = false, fromCrossClient = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = Encoding.readSize(parcel, header);
            int next = parcel.dataPosition() + size;
            switch (header & 0xFFFF) {
                case 1: version = parcel.readInt(); break;
                case 2: binder = parcel.readStrongBinder(); break;
                // The nested account is read through its own CREATOR, and the jump to next
                // afterwards realigns however much it consumed.
                case 3: account = ConnectionInfo.CREATOR.createFromParcel(parcel); break;
                case 4: useDefaultAccount = parcel.readInt() != 0; break;
                case 5: fromCrossClient = parcel.readInt() != 0; break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new AccountRequest(version, binder, account, useDefaultAccount, fromCrossClient);
    }

    @Override
    public Object[] newArray(int size) {
        // Matches createFromParcel: only kind 17 makes AccountRequest arrays.
        if (kind == 17) {
            return new AccountRequest[size];
        }
        return new ParcelableEntry[size];
    }
}
