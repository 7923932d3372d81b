/*
 * The displayed text of one inline element, as joinToString takes it (a heading's text); kind 0 is
 * the key of a resolved comment in an artifact's comment list (its id).
 */
package unnamed;

import java.util.Collections;

public final class JoinTransform implements Action {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind == 0) {
            return ((ThreadComment) element).commentId;
        }
        InlineCollector collector = new InlineCollector();
        collector.appendAll(Collections.singletonList(element));
        return collector.builder.toString();
    }
}
