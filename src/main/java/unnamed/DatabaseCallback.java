/*
 * The database callbacks' shared step for a corrupt database: deleteDatabaseFile removes a
 * database file with its journal and side files. In-memory databases (":memory:") and blank paths
 * have no file and are left alone; a failed delete is logged, not thrown.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class DatabaseCallback {
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
