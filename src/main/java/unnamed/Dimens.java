/*
 * Vector defaults the icon code reads before a path: defaultSize is the default path fill type
 * (0, non-zero winding).
 */
package unnamed;

public final class Dimens {
    public static final int defaultSize = 0;
}
