/*
 * Abstract request body. Subclasses supply the content length, the content type and the writing of
 * bytes to a DataSink. isOneShot defaults to false, so a body counts as writable more than once
 * unless overridden.
 */
package unnamed;

import java.io.IOException;

public abstract class RequestBody extends okhttp3.RequestBody {
    public static final int tokenizer;

    static {
        tokenizer = 0;
        okio.ByteString.EMPTY.getClass();
    }

    public abstract long contentLength() throws IOException;

    public abstract okhttp3.MediaType contentType();

    public boolean isOneShot() {
        return false;
    }

    public abstract void writeTo(okio.BufferedSink sink) throws IOException;
}
