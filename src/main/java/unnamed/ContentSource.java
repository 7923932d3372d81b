/*
 * Where a viewer's content comes from; PdfSource is the PDF document at src.
 */
package unnamed;

public abstract class ContentSource {
}
