/*
 * An append-only journal file of "key value" lines. journalSink buffers the lines being written;
 * flushBuffer writes them out. operationCount counts the lines since the journal was last
 * rebuilt, and rebuildJournal rewrites the file with only the last line of each key. open and
 * closed are the journal's state, flushFailed and compactFailed record failed flushes and rebuilds;
 * all of them are guarded by lock.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import okio.BufferedSink;
import okio.Okio;

public final class JournalWriter {
    public final Object lock = new Object();
    public final File file;
    public boolean open;
    public boolean closed;
    public boolean flushFailed;
    public boolean compactFailed;
    public int operationCount;
    public BufferedSink journalSink;

    public JournalWriter(File file) throws IOException {
        this.file = file;
        this.journalSink = Okio.buffer(Okio.appendingSink(file));
        this.open = true;
    }

    public void flushBuffer() throws IOException {
        journalSink.flush();
    }

    public void rebuildJournal() throws IOException {
        journalSink.close();
        LinkedHashMap<String, String> last = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            int space = line.indexOf(' ');
            String key = space < 0 ? line : line.substring(0, space);
            last.remove(key);
            last.put(key, line);
        }
        File part = new File(file.getPath() + ".tmp");
        Files.write(part.toPath(), last.values(), StandardCharsets.UTF_8);
        if (!part.renameTo(file)) {
            throw new IOException("cannot replace " + file);
        }
        journalSink = Okio.buffer(Okio.appendingSink(file));
        operationCount = 0;
    }
}
