/*
 * A shared default that Defaults creates, told apart by kind.
 */
package unnamed;

public final class vh {
    public final int kind;

    public vh(int kind) {
        this.kind = kind;
    }
}
