/*
 * Parses one notification from a JSON object into typed fields, substituting empty strings, zero
 * or null for absent values. The snippet falls back from snippet to body, and a snippet made only
 * of a meeting link is replaced by a short localized label. The thread root comes from
 * thread_root, or from reply_to_id when the reply was not sent to the channel. getKey builds a
 * list key, and equality and hashing follow the raw JSON.
 */
package unnamed;

public final class NotificationItem {
    public static final Limiter POOL =
            new Limiter(24);

    public final JsonElement json;

    public final String emoji;
    public final Integer reactionId;
    /** Falls back to `message_id` when `id` is missing. */
    public final int messageId;
    public final int conversationId;
    public final String conversationTitle;
    public final String kind;
    public final String agent;
    public final String author;
    public final String createdAt;
    public final String snippet;
    public final boolean unread;
    public final boolean mention;
    public final boolean followed;
    public final Integer threadRootId;
    public final String why;

    public NotificationItem(JsonElement json) {
        this.json = json;
        this.emoji = json.get("emoji").asString();
        this.reactionId = json.get("reaction_id").asInt();
        json.get("done_at");
        Integer mid = json.get("id").asInt();
        if (mid == null) {
            mid = json.get("message_id").asInt();
        }
        // Zero when neither id nor message_id is present.
        this.messageId = mid == null ? 0 : mid;
        Integer cid = json.get("conversation_id").asInt();
        this.conversationId = cid == null ? 0 : cid;
        String ct = json.get("conv_title").asString();
        this.conversationTitle = ct == null ? "" : ct;
        String k = json.get("kind").asString();
        this.kind = k == null ? "" : k;
        String a = json.get("agent").asString();
        this.agent = a == null ? "" : a;
        String au = json.get("author").asString();
        this.author = au == null ? "" : au;
        String ca = json.get("created_at").asString();
        this.createdAt = ca == null ? "" : ca;
        RegexPattern urlRe = UrlValidator.PATTERN;
        String snip = json.get("snippet").asString();
        if (snip == null) {
            snip = json.get("body").asString();
        }
        if (snip == null) {
            snip = "";
        }
        // A message that is only a Google Meet link is shown as a short localized summary
        String meetUrl = StringUtils.removeSuffix(StringUtils.removePrefix(snip, "\ud83d\udcf9 Started a Google Meet: [Join the call]("), ")");
        // All three checks must hold: something was stripped, the rest is a URL, and prefix plus
        // URL plus ")" rebuilds the whole snippet, so any text after the link keeps the original
        // snippet.
        this.snippet = (!meetUrl.equals(snip) && UrlValidator.matches(meetUrl) && snip.equals("\ud83d\udcf9 Started a Google Meet: [Join the call](" + meetUrl + ")"))
                ? "\ud83d\udcf9 ".concat(Strings.localize("Started a Google Meet"))
                : snip;
        this.unread = json.get("unread").asBoolean();
        this.mention = json.get("mention").asBoolean();
        this.followed = json.get("followed").asBoolean();
        json.get("group_dm").asBoolean();
        Integer contextTid = json.get("reply_to_id").asInt();
        boolean replyLastReplyInChamber = json.get("to_channel").asBoolean();
        Integer root = json.get("thread_root").asInt();
        if (root == null) {
            // For example, no thread_root, reply_to_id 42 and to_channel false give root 42, while
            // to_channel true gives null.
            if (contextTid != null) {
                root = replyLastReplyInChamber ? null : contextTid;
            } else {
                root = null;
            }
        }
        // Zero or negative roots are dropped, so thread_root 0 means no thread.
        this.threadRootId = (root != null && root.intValue() > 0) ? root : null;
        this.why = json.get("why").asString();
    }

    public final String getKey() {
        Number n = this.reactionId;
        int id;
        String prefix;
        // Reactions get the r prefix with their reaction id and other items the m prefix with
        // messageId, so a reaction and a message with the same number get different prefixes.
        if (n != null) {
            id = n.intValue();
            prefix = "r";
        } else {
            id = this.messageId;
            prefix = "m";
        }
        return HashUtils.keyOf(prefix, id);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the underlying JSON, so two items parsed from equal JSON are equal.
        return o instanceof NotificationItem && Objects2.areEqual(((NotificationItem) o).json, this.json);
    }

    @Override
    public int hashCode() {
        return this.json.value.hashCode();
    }
}
