/*
 * The part of an animated scroll that the scroll has already taken, which each animation frame
 * adds to (ComposeBlockLambda case 24).
 */
package unnamed;

public final class ScrollRef {
    public float value;
}
