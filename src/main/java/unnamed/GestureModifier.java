/*
 * The modifier a GestureLoop serves.
 */
package unnamed;

public final class GestureModifier {
}
