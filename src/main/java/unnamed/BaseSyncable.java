/*
 * Joins SupportDatabase and Syncable into one abstract type without adding members.
 */
package unnamed;

public abstract class BaseSyncable implements SupportDatabase, androidx.sqlite.db.SupportSQLiteOpenHelper {
}
