/*
 * The state of a job that has no children or handlers yet: only whether it is active.
 */
package unnamed;

public final class wh1 {
    public final boolean isActive;

    public wh1(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + '}';
    }
}
