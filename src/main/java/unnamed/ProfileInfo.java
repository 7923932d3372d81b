/*
 * The signed-in user's profile as the account screen shows it: whether it is active (an inactive
 * profile is treated as no profile) and the time zone set in it (null or empty: automatic).
 */
package unnamed;

public final class ProfileInfo {
    public final boolean active;
    public final String timeZone;
    /** Whether the user may moderate conversations (archive them from the toolbar). */
    public boolean canModerate;

    /** A stored profile: its active flag and time zone. */
    public ProfileInfo(JsonElement json) {
        this(json.get("active").asBoolean(), json.get("time_zone").asString());
    }

    public ProfileInfo(boolean active, String timeZone) {
        this.active = active;
        this.timeZone = timeZone;
    }
}
