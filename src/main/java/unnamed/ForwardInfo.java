/*
 * Where a forwarded message came from: the original author and time, its conversation and message
 * ids, the conversation's title and the original's reply count.
 */
package unnamed;

public final class ForwardInfo {
    public final String author;
    public final String createdAt;
    public final Integer conversationId;
    public final Integer messageId;
    public final String convTitle;
    public final int replyCount;

    public ForwardInfo(String author, String createdAt, Integer conversationId, Integer messageId, String convTitle, int replyCount) {
        this.author = author;
        this.createdAt = createdAt;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.convTitle = convTitle;
        this.replyCount = replyCount;
    }
}
