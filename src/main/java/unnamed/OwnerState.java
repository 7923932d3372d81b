/*
 * An owner word as ContinuationTask's guard release reads it: the owner's type in bits 27 to 30,
 * the count of holders below.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class OwnerState extends AtomicInteger {
    public OwnerState(int value) {
        super(value);
    }
}
