/*
 * The open conversation screen: which conversation is shown, the message it should open at (or
 * null), whether it starts at the newest message, and a request number that grows with every
 * open request, so opening the same conversation again runs its open effects again. The target is
 * cleared once it is consumed or found gone.
 */
package unnamed;

public final class SectionState {
    public final int conversationId;
    public final int requestId;
    public Integer targetMessageId;
    /** Set once the anchored screen has scrolled to its target (HighlightMessageCoroutine). */
    public boolean scrolled;
    public final boolean startAtBottom;

    public SectionState(int conversationId, int requestId, Integer targetMessageId, boolean startAtBottom) {
        this.conversationId = conversationId;
        this.requestId = requestId;
        this.targetMessageId = targetMessageId;
        this.startAtBottom = startAtBottom;
    }
}
