/*
 * A settable on/off flag.
 */
package unnamed;

public final class BooleanFlag {
    public boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    public boolean isSet() {
        return value;
    }
}
