/*
 * Value type for a content source named by a src string; equality, hashing and the text form all
 * depend only on src.
 */
package unnamed;

public final class PdfSource extends ContentSource {
    public final String src;

    public PdfSource(String src) {
        this.src = src;
    }

    @Override 
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PdfSource) && src.equals(((PdfSource) other).src);
        }
        return true;
    }

    @Override 
    public int hashCode() { return this.src.hashCode(); }

    @Override 
    public String toString() { return StringHelpers.surround("Pdf(src=", this.src, ")"); }
}
