/*
 * Declares e on one value and j on a u23 plus a value.
 */
package unnamed;

public interface o33 {

    Object e(Object value);

    Object j(u23 scope, Object value);
}
