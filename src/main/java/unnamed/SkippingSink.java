/*
 * okio Sink that accepts writes and drops them by skipping the bytes from the source; flush and
 * close do nothing, and it has no timeout.
 */
package unnamed;

public final class SkippingSink implements okio.Sink {
    @Override
    public final void write(okio.Buffer source, long byteCount) throws java.io.IOException {
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
