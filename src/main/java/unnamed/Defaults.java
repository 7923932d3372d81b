/*
 * Holds a shared tf2(17) and vh(2), created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final tf2 sharedSpec;
    public static final vh sharedCache;

    static {
        sharedSpec = new tf2(17);
        sharedCache = new vh(2);
    }
}
