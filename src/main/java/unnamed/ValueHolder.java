/*
 * Holds one public value that any code with the instance can read or replace; it starts as null.
 */
package unnamed;

/**
 * Mutable holder for a single value.
 */
public final class ValueHolder {
    public HeldValue value;
}
