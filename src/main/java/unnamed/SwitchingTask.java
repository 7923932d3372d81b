/*
 * Deferred callback whose behaviour is chosen by kind, and the types of target, id and payload
 * depend on that kind. Kind 0 sets a value to false and invokes an action with id. Kind 1 writes a
 * stream reset frame. Kind 2 sets a state and starts a workspace job. Any other kind, including 3
 * from the file constructor, rewrites the outbox file and returns whether that write succeeded;
 * every other kind returns Unit.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class SwitchingTask implements ActionCallback {
    public final int kind;
    public final int id;
    public final Object target;
    public final Object payload;

    public SwitchingTask(Object target, int id, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.payload = payload;
    }

    public SwitchingTask(WorkspaceSync workspaceSync, MutableState account, int id) {
        this.kind = 2;
        this.target = workspaceSync;
        this.payload = account;
        this.id = id;
    }

    public SwitchingTask(int generation, File file, String messageId) {
        this.kind = 3;
        this.id = generation;
        this.target = file;
        this.payload = messageId;
    }

    @Override
    public final Object invoke() {
        boolean written;
        switch (this.kind) {
            case 0:
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                ((Action) this.target).invoke(this.id);
                return Unit.INSTANCE;
            case 1:
                int streamId = this.id;
                ErrorCode errorCode = (ErrorCode) this.payload;
                FrameConnection connection = (FrameConnection) this.target;
                try {
                    // If the reset frame cannot be written, the whole connection is closed with
                    // PROTOCOL_ERROR as both error codes and the IOException as the cause.
                    connection.writer.writeReset(streamId, errorCode);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.close(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            case 2:
                int index = this.id;
                MutableState payload = (MutableState) this.payload;
                payload.setValue(true);
                // The job is launched in the workspace sync's own scope with the index and account
                // captured.
                CoroutineUtils.startCoroutineWithDefaults(((WorkspaceSync) this.target).scope, null, null, new WorkspaceJob((WorkspaceSync) this.target, index, payload, null), 3);
                return Unit.INSTANCE;
            default:
                int generation = this.id;
                File file = (File) this.target;
                String messageId = (String) this.payload;
                // The read, filter and write run under OutboxManager.lock, so concurrent tasks
                // never interleave their writes to the file.
                synchronized (OutboxManager.lock) {
                    int currentGeneration = OutboxManager.generation;
                    written = false;
                    // only write if the outbox has not been switched in the meantime
                    if (generation == currentGeneration && Objects2.areEqual(OutboxManager.outboxFile, file)) {
                        SnapshotStateList store = OutboxManager.pendingMessages;
                        store.getClass();
                        List messages = StateSnapshots.currentState(store).items;
                        ArrayList pending = new ArrayList();
                        Iterator it = messages.listIterator(0);
                        while (it.hasNext()) {
                            Object next = it.next();
                            OutboxMessage item = (OutboxMessage) next;
                            // Keeps every message that is not SENT and is either not active or is
                            // this task's own message. With active ids {a, b} and messageId b,
                            // unsent a is dropped while unsent b and c are kept.
                            if (item.status != MessageStatus.SENT && (!OutboxManager.activeIds.contains(item.id) || Objects2.areEqual(item.id, messageId))) {
                                pending.add(next);
                            }
                        }
                        JsonElement emptyElement = JsonElement.EMPTY;
                        // Presized to the pending count; 10 is the fallback for inputs that are
                        // not collections.
                        ArrayList serialized = new ArrayList(CollectionsKt.collectionSizeOrDefault(pending, 10));
                        int size = pending.size();
                        for (int position = 0; position < size; position++) {
                            serialized.add(((OutboxMessage) pending.get(position)).toJson());
                        }
                        written = TextFormatter.writeText(file, JsonElement.of(serialized).value.toString());
                        // The id leaves the active set only after a successful write, so later
                        // writes keep the message while it stays unsent.
                        if (written && messageId != null) {
                            OutboxManager.activeIds.remove(messageId);
                        }
                    }
                }
                // false when the generation or file changed in the meantime, or when the write
                // failed.
                return Boolean.valueOf(written);
        }
    }
}
