/*
 * An object held by the composition that is released when its stretch is removed.
 */
package unnamed;

public interface Releasable {
    void release();
}
