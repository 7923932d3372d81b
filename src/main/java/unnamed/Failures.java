/*
 * Failures the compiled code raises: unexpectedBranch is an exhaustive when that matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
