/*
 * A suspendable block with two behaviours chosen by kind, both working on one workspace. Kind 0
 * launches a further task in the workspace's scope, and kind 1 reads the newest stored message
 * from the local database. create makes a fresh copy with the same kind and store for a new
 * continuation, and invoke runs that copy's invokeSuspend, so every call starts from a new
 * instance.
 */
package unnamed;

import android.database.Cursor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LatestMessageLoader extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final WorkspaceSync store;
    public final int kind;

    /**
     * create keeps 0 as 0, but any other kind is recreated as 1.
     */
    public LatestMessageLoader(int i, Continuation rb, WorkspaceSync u) {
        super(2, rb);
        this.kind = i;
        this.store = u;
    }

    @Override
    public final Continuation create(Continuation rb, Object obj) {

        switch (this.kind) {
            case 0:
                return new LatestMessageLoader(0, rb, this.store);
            default:
                return new LatestMessageLoader(1, rb, this.store);
        }
    }

    @Override
    public final Object invoke(Object dv, Object rb) {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope receiver = (kotlinx.coroutines.CoroutineScope) dv;
        Continuation t = (Continuation) rb;
        switch (this.kind) {
            // Kind 0 discards the result and always returns Unit, while kind 1 returns what
            // invokeSuspend gives, a message or null.
            case 0:
                ((LatestMessageLoader) create(t, receiver)).invokeSuspend(unit);
                return unit;
            default:
                return ((LatestMessageLoader) create(t, receiver)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatMessage latest = null;
        switch (this.kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                WorkspaceSync workspace = this.store;
                BiAction.start(workspace.scope, null, null, new SuspendTaskLambda(0, null, workspace), 3);
                return Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                CacheStore promise = store.localStore;
                // The query runs while holding the store's lock, so it cannot interleave with
                // other code that synchronizes on the same store.
                synchronized (promise) {
                    // Ordering by the highest id with LIMIT 1 picks the newest row; with an empty
                    // table moveToFirst is false and null is returned.
                    Cursor advance = promise.database().rawQuery("SELECT json FROM messages ORDER BY id DESC LIMIT 1", null);
                    try {
                        if (advance.moveToFirst()) {
                            JsonElement unusedDefault = JsonElement.EMPTY;
                            JsonElement json = JsonElement.parseOrNull(advance.getString(0));
                            // A null parse result leaves latest null instead of building a
                            // message.
                            if (json != null) {
                                latest = new ChatMessage(json);
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the cursor is closed with the error attached and the error is
                        // rethrown; otherwise it is closed after the block.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(advance, e);
                        }
                    }
                    advance.close();
                }
                return latest;
        }
    }
}
