/*
 * An array of objects read by index (the runtime's MutableVector): content holds the elements in
 * its first size slots.
 */
package unnamed;

public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;
}
