/*
 * One step of a vector path, told apart by its kind number (a vertical line is kind 3).
 */
package unnamed;

public abstract class PathOperation {
    public final int kind;

    protected PathOperation(int kind) {
        this.kind = kind;
    }
}
