/*
 * The counts that the conversation list shows per section (STARRED, CHANNELS, ...): map holds a
 * section's count under its Key once known; a section without an entry has no count yet.
 */
package unnamed;

import java.util.HashMap;

public final class ObservedCounters {
    public final HashMap map = new HashMap();
}
