/*
 * Declares a single-method contract that maps one object to another.
 */
package unnamed;

public interface Transformer {
    Object apply(Object v);
}
