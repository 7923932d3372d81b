/*
 * Per-item state holding an id, a shared list it may belong to, and four nullable offset and item
 * fields that start as null. B() is true while this very object is in that list; equals is not
 * overridden, so membership is by identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemState implements mj2 {
    public final int id;
    public final List siblings;
    public Float startOffset;
    public Float endOffset;
    public androidx.compose.ui.semantics.ScrollAxisRange startItem;
    public androidx.compose.ui.semantics.ScrollAxisRange endItem;

    public ListItemState(int id, ArrayList openSections) {
        super();
        this.id = id;
        this.siblings = openSections;
        this.startOffset = null;
        this.endOffset = null;
        this.startItem = null;
        this.endItem = null;
    }

    @Override  // unnamed.mj2
    public final boolean B() {
        return this.siblings.contains(this);
    }
}
