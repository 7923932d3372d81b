/*
 * One reply in an artifact comment's thread: author, body and creation time.
 */
package unnamed;

public final class ThreadReply {
    public final String author;
    public final String body;
    public final String createdAt;

    public ThreadReply(String author, String body, String createdAt) {
        this.author = author;
        this.body = body;
        this.createdAt = createdAt;
    }
}
