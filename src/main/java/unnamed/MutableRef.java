/*
 * A variable shared with the code that fills it: value is read and replaced in place.
 */
package unnamed;

public final class MutableRef {
    public Object value;
}
