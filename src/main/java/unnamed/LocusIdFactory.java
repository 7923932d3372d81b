/*
 * Makes the platform LocusId (API 29 and above) for a conversation id.
 */
package unnamed;

import android.content.LocusId;

public final class LocusIdFactory {
    public static LocusId create(String id) {
        return new LocusId(id);
    }
}
