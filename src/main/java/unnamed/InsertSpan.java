/*
 * An inserted comment number in a SelectionItem's text: displayed characters start to end, the
 * comment (tag) and its number (label).
 */
package unnamed;

public final class InsertSpan {
    public final int start;
    public final int end;
    public final int tag;
    public final int label;

    public InsertSpan(int start, int end, int tag, int label) {
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.label = label;
    }
}
