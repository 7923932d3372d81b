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
    public static final Limiter DEFAULT_STYLE = new Limiter(27);

    public ThreadComment(JsonElement json) {
        this.json = json;
        Integer id = json.get("id").asInt();
        this.commentId = id != null ? id.intValue() : 0;
        json.get("artifact_id").asInt();
        json.get("version_n").asInt();
        String authorValue = json.get("author").asString();
        this.author = authorValue == null ? "" : authorValue;

        String quoteValue = json.get("quote").asString();
        this.quote = quoteValue == null ? "" : quoteValue;

        json.get("prefix");
        json.get("suffix");
        String bodyValue = json.get("body").asString();
        this.body = bodyValue == null ? "" : bodyValue;

        String statusValue = json.get("status").asString();
        this.status = statusValue == null ? "" : statusValue;

        json.get("anchor_kind");
        String anchorData = json.get("anchor_data").asString();
        if (anchorData != null) {
            JsonElement empty = JsonElement.EMPTY;
            if (JsonElement.parseOrNull(anchorData) == null) {
                json.get("anchor_data");
            }
        } else {
            json.get("anchor_data");
        }

        String createdAtValue = json.get("created_at").asString();
        this.createdAt = createdAtValue == null ? "" : createdAtValue;

        Iterable thread = json.get("thread").asList();
        // The list is sized from the thread when the thread is a collection; otherwise it starts
        // with room for 10.
        ArrayList replyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thread, 10));

        for (JsonElement reply : (Iterable<JsonElement>) thread) {
            String replyAuthor = reply.get("author").asString();
            if (replyAuthor == null) {
                replyAuthor = "";
            }

            String replyBody = reply.get("body").asString();
            if (replyBody == null) {
                replyBody = "";
            }

            String replyCreatedAt = reply.get("created_at").asString();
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
        return Objects2.areEqual(this.status, "resolved");
    }

    /** The whole comment as the server sent it: equal keys mean nothing about it changed. */
    public final String getStateKey() {
        return this.json.toString();
    }

}
