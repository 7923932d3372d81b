/*
 * Body source that runs a block against a reader opened from the holder's database, and closes
 * that database on close.
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class ReaderBodySource implements BodySource {
    public final DatabaseHolder holder;

    public ReaderBodySource(DatabaseHolder database) {
        super();
        this.holder = database;
    }

    @Override
    public final Object readWith(boolean p, kotlin.jvm.functions.Function2 block, Continuation command) {
        SupportDatabase database = (SupportDatabase) this.holder.database;
        return block.invoke(new BodyReader(new ReaderAdapter(database.openReader())), command);
    }

    @Override
    public final void close() throws IOException {
        ((SupportDatabase) this.holder.database).close();
    }

}
