/*
 * A workspace's notification settings as the app holds them: the quiet window during which no
 * notification is raised, or null when there is none.
 */
package unnamed;

public final class NotificationSettings {
    public final QuietWindow quiet;

    public NotificationSettings(QuietWindow quiet) {
        this.quiet = quiet;
    }
}
