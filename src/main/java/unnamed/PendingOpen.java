/*
 * Pending action: open a conversation, at a message when one is given. The org is null for a web
 * link's fragment.
 */
package unnamed;

import java.util.Objects;

public final class PendingOpen extends PendingAction {
    public final String orgId;
    public final int conversationId;
    public final Integer messageId;

    public PendingOpen(String orgId, int conversationId, Integer messageId) {
        this.orgId = orgId;
        this.conversationId = conversationId;
        this.messageId = messageId;
    }

    @Override public boolean equals(Object o) {
        return o instanceof PendingOpen && Objects.equals(orgId, ((PendingOpen) o).orgId)
                && conversationId == ((PendingOpen) o).conversationId && Objects.equals(messageId, ((PendingOpen) o).messageId);
    }
    @Override public int hashCode() { return Objects.hash(orgId, conversationId, messageId); }
    @Override public String toString() { return "Open(org=" + orgId + ", conversation=" + conversationId + ", message=" + messageId + ")"; }
}
