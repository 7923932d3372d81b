/*
 * One selectable run of an artifact's displayed text: its id, the text, charMap (each character's
 * position in the artifact's plain text, -1 for characters the display adds), style and link
 * ranges, the inserted comment-number spans and the comment highlight spans. selectionRange is
 * the plain-text range that the item covers (null when no character comes from the text). The
 * defaults bits leave out the inserts (32) and the highlights (64): both then are empty.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

public final class SelectionItem {
    public final int id;
    public final String text;
    public final int[] charMap;
    public final List styles;
    public final List links;
    public final List inserts;
    public final List highlights;
    public final Lazy selectionRange;

    public SelectionItem(int id, String text, int[] charMap, List styles, List links, List inserts, List highlights) {
        this.id = id;
        this.text = text;
        this.charMap = charMap;
        this.styles = styles;
        this.links = links;
        this.inserts = inserts;
        this.highlights = highlights;
        this.selectionRange = LazyKt.lazy(() -> {
            int first = Integer.MAX_VALUE;
            int last = -1;
            for (int position : charMap) {
                if (position >= 0) {
                    first = Math.min(first, position);
                    last = Math.max(last, position);
                }
            }
            return last < 0 ? null : new IntRange(first, last);
        });
    }

    public SelectionItem(int id, String text, int[] charMap, List styles, List links, List inserts, int defaults) {
        this(id, text, charMap, styles, links, (defaults & 32) != 0 || inserts == null ? EmptyList.INSTANCE : inserts, EmptyList.INSTANCE);
    }
}
