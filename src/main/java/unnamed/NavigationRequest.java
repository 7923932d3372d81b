/*
 * A request to open a conversation, optionally at a message, with the title to show while it
 * loads. The last constructor argument marks the arguments left at their defaults (null).
 */
package unnamed;

public final class NavigationRequest {
    public final Integer conversationId;
    public final Integer messageId;
    public final String title;

    public NavigationRequest(Integer conversationId, Integer messageId, String title, int defaults) {
        this.conversationId = conversationId;
        this.messageId = (defaults & 2) != 0 ? null : messageId;
        this.title = (defaults & 4) != 0 ? null : title;
    }

    public NavigationRequest(Integer conversationId, Integer messageId) {
        this(conversationId, messageId, null, 4);
    }
}
