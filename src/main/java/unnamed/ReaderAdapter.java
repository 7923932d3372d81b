/*
 * A database opened for reading, as a ReaderBodySource hands it on.
 */
package unnamed;

public final class ReaderAdapter {
    public final androidx.sqlite.db.SupportSQLiteDatabase database;

    public ReaderAdapter(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.database = database;
    }
}
