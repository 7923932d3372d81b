/*
 * A destination that names a room by conversation number, with optional message and artifact
 * numbers; equality and hashing both use all three values.
 */
package unnamed;

public final class RoomKey extends LinkTarget {
    public final int conversation;
    public final Integer message;
    public final Integer artifact;

    public RoomKey(int conversation, Integer message, Integer artifact) {
        this.conversation = conversation;
        this.message = message;
        this.artifact = artifact;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomKey)) return false;
        RoomKey that = (RoomKey) o;
        if (conversation != that.conversation) return false;
        if (!Objects2.areEqual(message, that.message)) return false;
        if (!Objects2.areEqual(artifact, that.artifact)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the 31-multiplier pattern with null counted as 0, matching equals; for
        // example, conversation 5 with no message or artifact gives 5*31*31 = 4805.
        int result = Integer.hashCode(conversation);
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (artifact == null ? 0 : artifact.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Room(conversation=" + conversation + ", message=" + message +
               ", artifact=" + artifact + ")";
    }
}
