/*
 * The fields of one message push, as FcmService reads them from the push data: the org, the
 * conversation and message ids, the optional author, room, snippet and thread root, the quiet
 * flag and the session id (reg) the push was sent to.
 */
package unnamed;

public final class PushPayload {
    public final String org;
    public final int conversationId;
    public final int messageId;
    public final String author;
    public final String room;
    public final String snippet;
    public final Integer threadRoot;
    public final boolean quiet;
    public final String recipient;

    public PushPayload(String org, int conversationId, int messageId, String author, String room, String snippet,
            Integer threadRoot, boolean quiet, String recipient) {
        this.org = org;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.author = author;
        this.room = room;
        this.snippet = snippet;
        this.threadRoot = threadRoot;
        this.quiet = quiet;
        this.recipient = recipient;
    }
}
