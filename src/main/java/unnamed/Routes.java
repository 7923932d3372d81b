/*
 * Fixed pages: HOME is the page of the messages scheduled (with the drafts and the sent ones) that
 * the settings' "Scheduled messages" row opens; LATER the Later list of saved messages and their
 * reminders, opened from the activity feed's saved section.
 */
package unnamed;

public final class Routes {
    public static final Destination HOME = new Destination("/scheduled", Strings.localize("Scheduled messages"));
    public static final Destination LATER = new Destination("/later", Strings.localize("Later"));

    private Routes() {
    }
}
