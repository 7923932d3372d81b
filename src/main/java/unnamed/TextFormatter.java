/*
 * Writes a whole text file safely: into a ".tmp" sibling first, then renamed over the file, so a
 * crash mid-write leaves the old content. Answers whether the write succeeded. KEY is the context key
 * of a running data update.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TextFormatter {
    /** The coroutine context key of the element that marks a running data update (DataStoreElement). */
    public static final kotlin.coroutines.CoroutineContext.Key KEY = new kotlin.coroutines.CoroutineContext.Key() {
    };

    private TextFormatter() {
    }

    public static boolean writeText(File file, String text) {
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
    }
}
