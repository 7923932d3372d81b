/*
 * DatabaseErrorHandler that runs when SQLite reports corruption. It first makes sure the shared
 * DatabaseHolder wraps the reporting database, then deletes files through
 * DatabaseCallback.deleteDatabaseFile. For a closed database, only its main path is deleted. For
 * an open one, the attached-database list is read, the wrapper is closed, and then every attached
 * file is deleted, or only the main file if the list couldn't be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    private static final String TAG = "SupportSQLite";
    public final DatabaseHolder mDbRef;
    public final DatabaseCallback mDatabaseCallback;

    /**
     * Create a new CorruptionHandler for the db reference and callback
     *
     * @param databaseCallback The callback whose corruption handling is run.
     * @param dbRef            The holder of the wrapped database.
     */
    public CorruptionHandler(
            DatabaseCallback databaseCallback,
            DatabaseHolder dbRef) {
        mDatabaseCallback = databaseCallback;
        mDbRef = dbRef;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        // Reuse the held wrapper only if it wraps this very database.
        DatabaseHolder dbRef = mDbRef;
        DatabaseWrapper wrapper = (DatabaseWrapper) dbRef.database;
        // If the holder is empty or wraps another database object, it gets a fresh wrapper, so
        // later users of the holder see the reporting database.
        if (wrapper == null || !wrapper.database.equals(dbObj)) {
            wrapper = new DatabaseWrapper(dbObj);
            dbRef.database = wrapper;
        }
        SQLiteDatabase db = wrapper.database;
        Log.e(TAG, "Corruption reported by sqlite on database: " + db.getPath());
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                DatabaseCallback.deleteDatabaseFile(path);
            }
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
                // Without the attached list only the main file is deleted below.
            }
            try {
                wrapper.close();
            } catch (IOException ignored) {
                // The files are deleted regardless.
            }
        } finally {
            // Because the deletes sit in finally, they also run when close throws something other
            // than IOException. The attached list from SQLiteDatabase includes the main database,
            // so its file is covered on that branch too.
            if (attachedDbs != null) {
                for (Pair<String, String> pair : attachedDbs) {
                    DatabaseCallback.deleteDatabaseFile(pair.second);
                }
            } else {
                String path = db.getPath();
                if (path != null) {
                    DatabaseCallback.deleteDatabaseFile(path);
                }
            }
        }
    }
}
