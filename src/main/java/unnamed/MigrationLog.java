/*
 * The work database's move to the no-backup directory: the log tag and the suffixes of the
 * database's side files that move with it.
 */
package unnamed;

public final class MigrationLog {
    public static final String TAG = "WrkDbPathHelper";
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};
}
