/*
 * The displayed text of one inline element, as joinToString takes it (a heading's text).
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
        InlineCollector collector = new InlineCollector();
        collector.appendAll(Collections.singletonList(element));
        return collector.builder.toString();
    }
}
