/*
 * A source of database readers: readWith runs a suspending block (reader, continuation) against a
 * reader; close closes the database.
 */
package unnamed;

import java.io.Closeable;

public interface BodySource extends Closeable {
    Object readWith(boolean readOnly, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation);
}
