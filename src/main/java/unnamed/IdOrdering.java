/*
 * Orders messages by id, oldest (lowest) first. kind is the code's lambda-kind tag: 22 and 23
 * (DeduplicatedItemState's update and append) both order this way.
 */
package unnamed;

import java.util.Comparator;

public final class IdOrdering implements Comparator {
    public final int kind;

    public IdOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ChatMessage) first).id, ((ChatMessage) second).id);
    }
}
