/*
 * One row of an artifact grid: its title (the row number cell) and its cells.
 */
package unnamed;

import java.util.List;

public final class ContentSection {
    public final String title;
    public final List<ContentItem> cells;

    public ContentSection(String title, List cells) {
        this.title = title;
        this.cells = cells;
    }
}
