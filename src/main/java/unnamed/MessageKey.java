/*
 * Pending-action key that identifies a message by its integer id alone, so two keys for the same
 * id are equal and hash alike.
 */
package unnamed;

public final class MessageKey extends PendingAction {
    public final int messageId;
    public MessageKey(int messageId) { this.messageId = messageId; }
    @Override public boolean equals(Object o) { return this == o || (o instanceof MessageKey && messageId == ((MessageKey) o).messageId); }
    @Override public int hashCode() { return Integer.hashCode(messageId); }
    @Override public String toString() { return TextFormat.toEqualityString(messageId, "Message(org=null, id=", ")"); }
}
