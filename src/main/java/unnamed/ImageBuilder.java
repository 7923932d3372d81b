/*
 * Collects a text context menu: items are the components in the order the nodes added them,
 * excludes the filters that every kept component must pass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImageBuilder {
    public final NodeVector items = new NodeVector();
    public final NodeVector excludes = new NodeVector();

    public void addComponent(Filter component) {
        items.add(component);
    }

    public void addFilter(Function1 filter) {
        excludes.add(filter);
    }
}
