/*
 * Failure helpers. unreachable marks a branch that a closed set of cases never reaches, and
 * throws when it is reached.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A required reference was null. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** An index range outside a list of the given size; the size ends the message. */
    public static void failRange(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
