/*
 * A result that arrives later: i suspends the caller until it is there.
 */
package unnamed;

public interface ol0 {
    Object i(Object continuation);
}
