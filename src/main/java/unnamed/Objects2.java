/*
 * Object helpers: throwMissing fails for a property read before it was set.
 */
package unnamed;

public final class Objects2 {
    private Objects2() {
    }

    public static void throwMissing(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
