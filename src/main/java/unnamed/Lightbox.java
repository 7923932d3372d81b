/*
 * Value marker carrying a path and a title, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class Lightbox extends BaseMarker {
    public final String path;
    public final String title;

    public Lightbox(final String path, final String title) {
        this.path = path;
        this.title = title;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lightbox)) {
            return false;
        }
        final Lightbox lightbox = (Lightbox)o;
        return Objects2.areEqual(this.path, lightbox.path) && Objects2.areEqual(this.title, lightbox.title);
    }

    @Override
    public final int hashCode() {
        // Computes path hash * 31 + title hash, so both fields must be non-null or this throws;
        // for example, hashes 2 and 5 give 67.
        final int hashCode = this.path.hashCode() * 31;
        return this.title.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Lightbox(path=" + this.path + ", title=" + this.title + ")";
    }
}
