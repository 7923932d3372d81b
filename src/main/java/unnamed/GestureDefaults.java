/*
 * The default gesture setting.
 */
package unnamed;

public final class GestureDefaults {
    public static final GestureConstant DEFAULT = new GestureConstant();
}
