/*
 * Value wrapper for an integer message id: two instances are equal exactly when their ids match,
 * the hash follows the id, and the text form reads Message(id=N).
 */
package unnamed;

public final class MessageId extends LinkTarget {
    public final int messageId;

    public MessageId(int i) {
        this.messageId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageId)) {
            return false;
        }
        return this.messageId == ((MessageId) obj).messageId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        int i = this.messageId;
        // The capacity is the digit count plus 14. For id 42 that gives 16, and the 14-character
        // result Message(id=42) fits without growing the builder.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 14);
        sb.append("Message(id=");
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
}
