/*
 * Closeable database handle that exposes its delegate and name and can switch write-ahead logging
 * on or off.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
  androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate();

  String getDatabaseName();

  void setWriteAheadLoggingEnabled(boolean z);
}
