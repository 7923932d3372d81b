/*
 * Request body that streams a file from disk with the given media type, for multipart uploads.
 * Its length is the file's length, and each writeTo reads the file afresh, so it may be written
 * more than once.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {
    public final File file;
    public final String mediaType;

    public FileRequestBody(File file, String mediaType) {
        this.file = file;
        this.mediaType = mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
