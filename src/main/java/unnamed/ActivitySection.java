/*
 * The sections of the activity feed, in the order the feed shows them; key is the section's name
 * in the server's activity filter and in the feed's pending and loaded section keys.
 */
package unnamed;

public enum ActivitySection {
    MENTIONS("mentions"),
    UNREAD("unread"),
    THREADS("threads"),
    SAVED("saved"),
    DRAFTS("drafts"),
    REACTIONS("reactions");

    public final String key;

    ActivitySection(String key) {
        this.key = key;
    }
}
