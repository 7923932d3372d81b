/*
 * The base of the code's parcelable records that write themselves as one numbered-field object
 * block (Encoding): they carry no file descriptors.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
