/*
 * Builds an immutable comment record from one JSON object: id, author, quote, body, status,
 * creation time and the nested thread of replies. Any missing or non-string text field becomes an
 * empty string, and a missing id becomes 0, so these fields never hold null. Replies are turned
 * into ThreadReply objects in array order, with the same empty-string defaults. isResolved reads
 * only the stored status.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadComment {
    public final int commentId;
    public final String author;
    public final String quote;
    public final String body;
    public final String status;
    public final String createdAt;
    public final ArrayList replies;
    /**
     * The source JSON is kept as given, so fields that are not copied out can still be read from
     * it.
     */
    public final JsonElement json;
    public static final FeatureFlags DEFAULT_STYLE = new FeatureFlags(27);

    public ThreadComment(JsonElement json) {
        this.json = json;
        Integer id = json.get("id").asIntOrNull();
        this.commentId = id != null ? id.intValue() : 0;
        json.get("artifact_id").asIntOrNull();
        json.get("version_n").asIntOrNull();
        String authorValue = json.get("author").asStringOrNull();
        this.author = authorValue == null ? "" : authorValue;

        String quoteValue = json.get("quote").asStringOrNull();
        this.quote = quoteValue == null ? "" : quoteValue;

        json.get("prefix");
        json.get("suffix");
        String bodyValue = json.get("body").asStringOrNull();
        this.body = bodyValue == null ? "" : bodyValue;

        String statusValue = json.get("status").asStringOrNull();
        this.status = statusValue == null ? "" : statusValue;

        json.get("anchor_kind");
        String anchorData = json.get("anchor_data").asStringOrNull();
        if (anchorData != null) {
            JsonElement empty = JsonElement.EMPTY;
            if (BitUtils.parseOrNull(anchorData) == null) {
                json.get("anchor_data");
            }
        } else {
            json.get("anchor_data");
        }

        String createdAtValue = json.get("created_at").asStringOrNull();
        this.createdAt = createdAtValue == null ? "" : createdAtValue;

        Iterable thread = json.get("thread").asArray();
        // The list is sized from the thread when the thread is a collection; otherwise it starts
        // with room for 10.
        ArrayList replyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thread, 10));

        for (JsonElement reply : (Iterable<JsonElement>) thread) {
            String replyAuthor = reply.get("author").asStringOrNull();
            if (replyAuthor == null) {
                replyAuthor = "";
            }

            String replyBody = reply.get("body").asStringOrNull();
            if (replyBody == null) {
                replyBody = "";
            }

            String replyCreatedAt = reply.get("created_at").asStringOrNull();
            if (replyCreatedAt == null) {
                replyCreatedAt = "";
            }

            replyList.add(new ThreadReply(replyAuthor, replyBody, replyCreatedAt));
        }

        this.replies = replyList;
    }

    /**
     * True only for a status equal to "resolved". A missing status is stored as "", so such a
     * comment reads as unresolved.
     */
    public final boolean isResolved() {
        return Objects2.contentEquals(this.status, "resolved");
    }

}
