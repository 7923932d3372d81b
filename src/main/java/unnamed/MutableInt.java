/*
 * An int that a lambda reads and its caller moves on.
 */
package unnamed;

public final class MutableInt {
    public int value;
}
