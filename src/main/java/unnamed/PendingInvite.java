/*
 * Pending action: open a thread of a conversation, at a message when one is given.
 */
package unnamed;

import java.util.Objects;

public final class PendingInvite extends PendingAction {
    public final String orgId;
    /**
     * PendingActions.open opens this conversation first and then the thread's page over it, so
     * threadId should name a thread of this conversation.
     */
    public final int conversationId;
    public final int threadId;
    public final Integer messageId;

    public PendingInvite(String orgId, int conversationId, int threadId, Integer messageId) {
        this.orgId = orgId;
        this.conversationId = conversationId;
        this.threadId = threadId;
        this.messageId = messageId;
    }

    /**
     * Equal only when all four fields match; orgId and messageId compare with Objects.equals, so
     * null matches only null, and another PendingAction kind with the same ids is never equal.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof PendingInvite)) return false;
        PendingInvite p = (PendingInvite) o;
        return Objects.equals(orgId, p.orgId) && conversationId == p.conversationId && threadId == p.threadId && Objects.equals(messageId, p.messageId);
    }
    /**
     * Hashes the same four fields as equals, so equal invites hash alike.
     */
    @Override public int hashCode() { return Objects.hash(orgId, conversationId, threadId, messageId); }
    @Override public String toString() { return "Thread(org=" + orgId + ", conversation=" + conversationId + ", thread=" + threadId + ", message=" + messageId + ")"; }
}
