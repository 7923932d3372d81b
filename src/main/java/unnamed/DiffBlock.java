/*
 * A diff view: one KeyValuePair(DiffKind, line text) per line.
 */
package unnamed;

import java.util.List;

public final class DiffBlock extends ContentBlock {
    public final List lines;

    public DiffBlock(List lines) {
        this.lines = lines;
    }
}
