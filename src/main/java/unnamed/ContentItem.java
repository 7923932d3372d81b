/*
 * One cell of an artifact grid: its data-ref id and its text.
 */
package unnamed;

public final class ContentItem {
    public final String id;
    public final TextPart value;

    public ContentItem(String id, TextPart value) {
        this.id = id;
        this.value = value;
    }
}
