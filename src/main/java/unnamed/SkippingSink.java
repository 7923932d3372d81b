package unnamed;

public final class SkippingSink implements OutputSink {
    @Override
    public final void write(long byteCount, Buffer source) {
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
