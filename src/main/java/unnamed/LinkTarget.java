/*
 * Where an in-app link points, as LinkParser reads it: a room (RoomKey), a message (MessageId) or
 * the raw content of an artifact (ArtifactLink).
 */
package unnamed;

public abstract class LinkTarget {
}
