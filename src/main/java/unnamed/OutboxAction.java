/*
 * The outbox's small functions over its messages, chosen by kind: 2 matches the message with the
 * captured message's id (to take it out again), 3 marks a message FAILED with the captured
 * error's text.
 */
package unnamed;

public final class OutboxAction implements Action {
    public final int kind;
    public final Object captured;

    public OutboxAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p0) {
        OutboxMessage message = (OutboxMessage) p0;
        if (kind == 2) {
            return message.id.equals(((OutboxMessage) captured).id);
        }
        return OutboxMessage.copy$default(message, MessageStatus.FAILED, ((Throwable) captured).getMessage(), null, 3711);
    }
}
