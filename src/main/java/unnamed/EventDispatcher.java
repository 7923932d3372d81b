/*
 * Draws the content that stands for an action: render composes it with the composer and the
 * changed flags, the action being what the content runs.
 */
package unnamed;

public interface EventDispatcher {
    void render(ActionCallback action, Composer composer, int changed);
}
