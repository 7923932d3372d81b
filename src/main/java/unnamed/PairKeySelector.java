/*
 * Sort keys of a (position, EndMarker) pair, for inserting comment numbers from the end of a text
 * backwards: 14 is the position and 15 the number, both descending (negated).
 */
package unnamed;

import kotlin.Pair;

public final class PairKeySelector implements Action {
    public final int kind;

    public PairKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Pair pair = (Pair) value;
        switch (kind) {
            case 14:
                return -((Integer) pair.getFirst());
            case 15:
                return -((EndMarker) pair.getSecond()).number;
            default:
                Assertions.unreachable();
                return null;
        }
    }
}
