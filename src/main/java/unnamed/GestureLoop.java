/*
 * The pointer-event loop of a GestureDetectorHandler: its scope, key state and modifier.
 */
package unnamed;

public final class GestureLoop {
    public final Theme scope;
    public final Account key;
    public final GestureModifier modifier;

    public GestureLoop(Theme scope, Account key, GestureModifier modifier, Object completion) {
        this.scope = scope;
        this.key = key;
        this.modifier = modifier;
    }
}
