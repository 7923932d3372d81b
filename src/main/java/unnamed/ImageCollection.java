/*
 * A node that takes part in collecting a text context menu: walking up from the node that opened
 * the menu, each ancestor under the traverse key (Filters.INSTANCE) adds its menu components to the
 * builder and may add a filter over all components. The modifier nodes that contribute to menus
 * provide it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ImageCollection {
    public abstract ImageCollection getParent();

    public abstract Object getTraverseKey();

    /** Adds this node's components (Filter items and FilterMarker separators) to the builder. */
    public abstract void addTo(ImageBuilder builder);

    /** This node's filter, a predicate over components, or null. */
    public abstract Function1 getFilter();
}
