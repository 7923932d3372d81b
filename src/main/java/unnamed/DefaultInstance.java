/*
 * Single shared BaseMarker instance, reached through INSTANCE, adding no members.
 */
package unnamed;

public final class DefaultInstance extends BaseMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
