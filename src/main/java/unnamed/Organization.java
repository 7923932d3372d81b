/*
 * The details of one organisation of the account, as the server's organisation list gives them:
 * its slug (id) and name, the user's role in it, whether it is pinned, muted or suspended, its
 * subscription status, and its unread and mention counts (mentions null when the server gives none).
 */
package unnamed;

public final class Organization {
    public final String id;
    public final String name;
    public final String role;
    public final boolean pinned;
    public final boolean muted;
    public final boolean suspended;
    public final String subscriptionStatus;
    public final int unreadCount;
    public final Integer mentionCount;

    public Organization(JsonElement json) {
        this.id = json.get("slug").asString();
        this.name = json.get("name").asString();
        this.role = json.get("role").asString();
        this.pinned = json.get("pinned").asBoolean();
        this.muted = json.get("muted").asBoolean();
        this.suspended = json.get("suspended").asBoolean();
        this.subscriptionStatus = json.get("subscription_status").asString();
        Integer unread = json.get("unread").asInt();
        this.unreadCount = unread != null ? unread : 0;
        this.mentionCount = json.get("mentions").asInt();
    }
}
