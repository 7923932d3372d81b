/*
 * An HTTP/2 connection as its stream-reset task sees it: the frame writer that sends a
 * RST_STREAM, and close, which ends the connection with a connection and a stream error code.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public abstract class FrameConnection {
    public final Writer writer;

    protected FrameConnection(Writer writer) {
        this.writer = writer;
    }

    public abstract void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    public interface Writer {
        void writeReset(int streamId, ErrorCode errorCode) throws IOException;
    }
}
