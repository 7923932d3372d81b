/*
 * One displayed piece of an artifact: a text item, a table, a divider, an embed, an image or a
 * grid. selections lists the SelectionItems that it shows, in reading order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ContentPiece {
    public List selections() {
        return EmptyList.INSTANCE;
    }
}
