/*
 * The content of an artifact grid: the column titles and the rows.
 */
package unnamed;

import java.util.List;

public final class RevisionContent {
    public final List header;
    public final List<ContentSection> sections;

    public RevisionContent(List header, List sections) {
        this.header = header;
        this.sections = sections;
    }
}
