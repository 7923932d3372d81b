/*
 * Content that a restart block draws again: render emits it into the composer with the changed
 * flags the block passes on.
 */
package unnamed;

public interface SlotContent {
    void render(int changed, Composer composer);
}
