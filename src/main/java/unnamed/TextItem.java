/*
 * A text piece of an artifact: its kind, its text, the indent level, its position among a code
 * block's chunks, and for an ordered list item its marker ("3.") and the widest marker of the
 * list. The defaults bits leave out the indent (4, 0), the position (8, ONLY), the marker (16) and
 * the widest marker (32).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TextItem extends ContentPiece {
    public final BlockKind kind;
    public final SelectionItem selection;
    public final int indent;
    public final ContentPosition position;
    public final String marker;
    public final String markerWidth;

    public TextItem(BlockKind kind, SelectionItem selection, int indent, ContentPosition position, String marker, String markerWidth) {
        this.kind = kind;
        this.selection = selection;
        this.indent = indent;
        this.position = position;
        this.marker = marker;
        this.markerWidth = markerWidth;
    }

    public TextItem(BlockKind kind, SelectionItem selection, int indent, ContentPosition position, String marker, String markerWidth, int defaults) {
        this(kind, selection, (defaults & 4) != 0 ? 0 : indent, (defaults & 8) != 0 ? ContentPosition.ONLY : position,
                (defaults & 16) != 0 ? null : marker, (defaults & 32) != 0 ? null : markerWidth);
    }

    @Override
    public List selections() {
        return Collections.singletonList(selection);
    }
}
