/*
 * Where a BaseLogger writes: the name is the logcat tag.
 */
package unnamed;

public final class LogTarget {
    public final String name;

    public LogTarget(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
