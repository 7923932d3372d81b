/*
 * The source of a new sidebar section: the room it starts from, or null for an empty section.
 * ActionDispatcher's new-entry path reads roomId; StateFlagAction opens the editor with
 * new RoomSource(null).
 */
package unnamed;

public final class RoomSource extends ActionSource {
    public final Integer roomId;

    public RoomSource(Integer roomId) {
        super("");
        this.roomId = roomId;
    }
}
