/*
 * A remembered object that is told when the composition forgets it.
 */
package unnamed;

public interface ReleaseTarget {
    void onForgotten();
}
