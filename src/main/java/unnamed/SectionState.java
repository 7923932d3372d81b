/*
 * The open conversation screen: which conversation is shown, the message it should open at (or
 * null), whether it starts at the newest message, and a request number that grows with every
 * open request, so opening the same conversation again runs its open effects again.
 */
package unnamed;

public final class SectionState {
    public final int conversationId;
    public final int requestId;
    public final Integer targetMessageId;
    public final boolean startAtBottom;

    public SectionState(int conversationId, int requestId, Integer targetMessageId, boolean startAtBottom) {
        this.conversationId = conversationId;
        this.requestId = requestId;
        this.targetMessageId = targetMessageId;
        this.startAtBottom = startAtBottom;
    }
}
