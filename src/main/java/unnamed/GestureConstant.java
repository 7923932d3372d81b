/*
 * A gesture setting (GestureDefaults.DEFAULT).
 */
package unnamed;

public final class GestureConstant {
}
