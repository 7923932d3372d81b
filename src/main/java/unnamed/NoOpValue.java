/*
 * The value that stands for "nothing to do": one shared instance.
 */
package unnamed;

public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();

    private NoOpValue() {
    }
}
