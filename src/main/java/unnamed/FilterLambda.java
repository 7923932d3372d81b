/*
 * The two steps of collecting a text context menu, by kind: 24 adds a node's components to the
 * builder; 25 visits a node, adding its components and handing its filter, if any, to the filter
 * reference, and goes on to the next ancestor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FilterLambda(int kind, ImageBuilder builder) {
        this.kind = kind;
        this.first = builder;
        this.second = null;
    }

    public FilterLambda(int kind, FilterLambda collector, FilterHolder addFilter) {
        this.kind = kind;
        this.first = collector;
        this.second = addFilter;
    }

    @Override
    public Object invoke(Object node) {
        ImageCollection collection = (ImageCollection) node;
        if (kind == 24) {
            collection.addTo((ImageBuilder) first);
            return kotlin.Unit.INSTANCE;
        }
        ((FilterLambda) first).invoke(collection);
        Function1 filter = collection.getFilter();
        if (filter != null) {
            ((FilterHolder) second).invoke(filter);
        }
        return Boolean.TRUE;
    }
}
