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
}
