/*
 * Sets up the SQLite schema: a key table of JSON values and a messages table with a JSON body for
 * each id and a conversation number. onUpgrade only checks that the database is not null.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class KeyValueDbHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.getClass();
        database.execSQL("CREATE TABLE kv(key TEXT PRIMARY KEY, json TEXT NOT NULL)");
        database.execSQL("CREATE TABLE messages(id INTEGER PRIMARY KEY, conv INTEGER NOT NULL, json TEXT NOT NULL)");
        // The composite index on conversation then id supports queries that select one
        // conversation's messages in id order.
        database.execSQL("CREATE INDEX messages_conv ON messages(conv, id)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
    }

    public KeyValueDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
