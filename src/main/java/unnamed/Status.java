/*
 * A named status value; subclasses hold their shared instances, and toString gives the name.
 */
package unnamed;

public class Status {
    public final String name;

    public Status(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
