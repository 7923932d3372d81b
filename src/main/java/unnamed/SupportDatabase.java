/*
 * Closeable database handle that exposes its delegate and name and can switch write-ahead logging
 * on or off; openReader opens the delegate's database (the writable one, which also reads).
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
  androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate();

  String getDatabaseName();

  void setWriteAheadLoggingEnabled(boolean z);

  default androidx.sqlite.db.SupportSQLiteDatabase openReader() {
    return getDelegate().getWritableDatabase();
  }
}
