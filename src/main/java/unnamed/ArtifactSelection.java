/*
 * An artifact revision's parsed content: its blocks, its plain text (every text run of the HTML in
 * order) and each run's range in that text, sorted by start. EMPTY is the content before any
 * revision is loaded. grid is the spreadsheet grid of a grid artifact (null without one).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

public final class ArtifactSelection {
    public static final ArtifactSelection EMPTY = new ArtifactSelection(EmptyList.INSTANCE, "", EmptyList.INSTANCE);

    public final List<ContentBlock> blocks;
    public final String text;
    public final List<IntRange> ranges;

    public ArtifactSelection(List blocks, String text, List ranges) {
        this.blocks = blocks;
        this.text = text;
        this.ranges = ranges;
    }

    public RevisionContent grid() {
        for (ContentBlock block : blocks) {
            if (block instanceof GridBlock) {
                return ((GridBlock) block).content;
            }
        }
        return null;
    }
}
