/*
 * The reader a BodySource's block gets: it wraps a ReaderAdapter.
 */
package unnamed;

public final class BodyReader {
    public final ReaderAdapter adapter;

    public BodyReader(ReaderAdapter adapter) {
        this.adapter = adapter;
    }
}
