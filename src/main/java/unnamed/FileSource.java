/*
 * A file read as an okio Source; a file that cannot be opened fails as an UncheckedIOException.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class FileSource extends ForwardingSource {
    public FileSource(File file) {
        super(open(file));
    }

    private static Source open(File file) {
        try {
            return Okio.source(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
