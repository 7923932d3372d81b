/*
 * The scope a PointerGestureHandler's loop runs for.
 */
package unnamed;

public final class ArtifactCommentStore {
}
