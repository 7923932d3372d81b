/*
 * The base of the handle operations (RemoveHandle names a handle to remove).
 */
package unnamed;

public abstract class AbstractHandle {
}
