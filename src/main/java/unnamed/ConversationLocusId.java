/*
 * Wraps a non-empty conversation id string and, on API 29 and above, a platform LocusId made from
 * it. Equality, hashing and toString use only the string.
 */
package unnamed;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

public final class ConversationLocusId {
    public final String id;
    public final LocusId locusId;

    /**
     * Creates a locus id wrapper for the given string.
     *
     * @param id A unique string ID for this conversation.
     */
    public ConversationLocusId(String id) {
        if (TextUtils.isEmpty(id)) {
            // ErrorReporter.fail is expected to throw. If it returns, throw null still aborts with
            // a NullPointerException, so no instance ever has an empty id.
            ErrorReporter.fail("id cannot be empty");
            throw null;
        }
        this.id = id;
        if (Build.VERSION.SDK_INT >= 29) {
            // Below API 29, locusId stays null, so callers must check it before use.
            locusId = LocusIdFactory.create(id);
        } else {
            locusId = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        ConversationLocusId that = (ConversationLocusId) other;
        if (this.id == null) {
            return that.id == null;
        }
        return this.id.equals(that.id);
    }

    @Override
    public final int hashCode() {
        {
            int result = 1;
            result = 31 * result + (id== null ? 0 : id.hashCode());
            return result;
        }
    }

    @Override
    public final String toString() {
        // Shows only the length; for example, the id "abc" gives "LocusIdCompat[3_chars]".
        return "LocusIdCompat[" + id.length() + "_chars"
                + ']';
    }
}
