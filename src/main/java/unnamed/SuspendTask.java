/*
 * Holds eleven unrelated suspendable bodies in one class and chooses among them by the fixed state
 * number 0 to 10. A caller invokes h with a receiver and a continuation, and h calls b to make a
 * fresh instance bound to that continuation, then runs its body with s. The bodies are: launching
 * a section task, downloading a file into a per-workspace cache, storing a file list, forwarding a
 * value to q82.c, launching two marker tasks, loading cached conversations, copying a content URI
 * into an outbox folder, requesting focus, reading or writing artifact comments, and reading a
 * license asset. Most bodies catch failures into iz2 and then return null or wrap them in jz2,
 * while any other throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class SuspendTask extends hl3 implements c71 {
    /**
     * Picks the body that b, h and s run; b copies it into every new instance, and the default
     * branches treat it as 10.
     */
    public final int state;
    /**
     * In states 0, 1, 2, 5 and 6 this holds an object given to the constructor (WorkspaceSync,
     * Account or Context); in states 3, 4 and 7 to 10 it is the scope or preferences object that b
     * receives.
     */
    public Object receiver;
    /**
     * Second input of the body; in state 2 it holds the scope object that b receives, because that
     * constructor leaves it unset.
     */
    public Object value;
    /**
     * Third input of the body, cast in s to the type that the state expects (for example a URL
     * String in state 1 or a Uri in state 6).
     */
    public final Object argument;

    /**
     * Used for states 0, 1, 5 and 6, where all three inputs are known when the task is built and b
     * never overwrites receiver.
     */
    public SuspendTask(Object receiver, Object value, Comparable argument, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.receiver = receiver;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; for states 3, 4 and 7 to 10, b fills it with the incoming object right
     * after construction.
     */
    public SuspendTask(Object value, Object argument, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Fixes the state at 2 and leaves value null until b stores the scope in it.
     */
    public SuspendTask(WorkspaceSync workspace, List list, Continuation completion) {
        super(2, completion);
        this.state = 2;
        this.receiver = workspace;
        this.argument = list;
    }

    @Override
    public final Continuation b(Continuation completion, Object newReceiver) {
        int state = this.state;
        Object argument = this.argument;
        switch (state) {
            case 0:
                return new SuspendTask((WorkspaceSync) receiver, (ActivityFeedViewModel) this.value,
                        (ActivitySection) argument, completion, 0);
            case 1:
                return new SuspendTask((WorkspaceSync) receiver, (String) this.value, (String) argument, completion, 1);
            case 2: {
                SuspendTask task = new SuspendTask((WorkspaceSync) receiver, (List) argument, completion);
                task.value = newReceiver;
                return task;
            }
            case 3: {
                SuspendTask task = new SuspendTask((dq2) this.value, (Long) argument, completion, 3);
                task.receiver = newReceiver;
                return task;
            }
            case 4: {
                SuspendTask task = new SuspendTask((androidx.compose.ui.input.pointer.PointerInputScope) this.value, (uo3) argument, completion, 4);
                task.receiver = newReceiver;
                return task;
            }
            case 5:
                return new SuspendTask((UserAccount) receiver, (Context) this.value, (String) argument, completion, 5);
            case 6:
                return new SuspendTask((Context) receiver, (String) this.value, (Uri) argument, completion, 6);
            case 7: {
                SuspendTask task = new SuspendTask((PushSettingsViewModel) this.value, (androidx.compose.ui.focus.FocusRequester) argument, completion, 7);
                task.receiver = newReceiver;
                return task;
            }
            case 8: {
                SuspendTask task = new SuspendTask((Text) this.value, (Integer) argument, completion, 8);
                task.receiver = newReceiver;
                return task;
            }
            case 9: {
                SuspendTask task = new SuspendTask((Text) this.value, (List) argument, completion, 9);
                task.receiver = newReceiver;
                return task;
            }
            default: {
                SuspendTask task = new SuspendTask((Context) this.value, (String) argument, completion, 10);
                task.receiver = newReceiver;
                return task;
            }
        }
    }

    @Override
    public final Object h(Object receiverArg, Object continuation) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            case 3: {
                q82 preferences = (q82) receiverArg;
                ((SuspendTask) b((Continuation) continuation, preferences)).s(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) receiverArg;
                return ((SuspendTask) b((Continuation) continuation, scope)).s(unit);
            }
        }
    }

    @Override
    public final Object s(Object result) {
        try {
            int state = this.state;
            // Used only by state 1, as the file name when the sanitized name comes out empty.
            String fallbackName = "file";
            Object unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (state) {
                case 0: {
                    p51.G(result);
                    CoroutineScope scope = ((WorkspaceSync) this.receiver).scope;
                    ActivityFeedViewModel feed = (ActivityFeedViewModel) this.value;
                    ActivitySection section = (ActivitySection) argument;
                    // Starts SectionTask on the workspace's scope through bs.G and returns unit at
                    // once, without waiting for that task.
                    CoroutineUtils.startCoroutineWithDefaults(scope, null, null, new SectionLambda(feed, section, null, 0), 3);
                    return unit;
                }
                case 1: {
                    String url = (String) argument;
                    p51.G(result);
                    File cacheDir = AppContext.getAppContext().getCacheDir();
                    WorkspaceSync workspace = (WorkspaceSync) this.receiver;
                    // The cache directory is derived from workspace.id. The mkdirs result is
                    // ignored, so a directory that already exists is fine.
                    File dir = new File(cacheDir, kotlin.jvm.internal.Intrinsics.stringPlus("files/", workspace.id));
                    dir.mkdirs();
                    String name = (String) this.value;
                    // Slashes are replaced so the name cannot reach into subdirectories; for
                    // example "a/b.txt" becomes "a_b.txt", and an empty name becomes "file".
                    String safeName = name.replace('/', '_');
                    if (safeName.length() != 0) {
                        fallbackName = safeName;
                    }
                    // unsigned hexadecimal form of the URL's hash
                    int hashCode = url.hashCode();
                    kotlin.text.CharsKt.checkRadix(16);
                    // Masking gives the unsigned 32-bit value; for example a hash of -1 becomes
                    // 4294967295, written as "ffffffff". The target name is then "ffffffff-b.txt",
                    // so two URLs that share a file name land in different files.
                    long unsignedHash = hashCode & 0xffffffffL;
                    String hex;
                    if (unsignedHash >= 0L) {
                        kotlin.text.CharsKt.checkRadix(16);
                        hex = Long.toString(unsignedHash, 16);
                    } else {
                        long radix = 16;
                        long quotient = (unsignedHash >>> 1) / radix << 1;
                        long remainder = unsignedHash - quotient * radix;
                        if (remainder >= radix) {
                            remainder -= radix;
                            quotient += 1L;
                        }
                        kotlin.text.CharsKt.checkRadix(16);
                        String high = Long.toString(quotient, 16);
                        kotlin.text.CharsKt.checkRadix(16);
                        String low = Long.toString(remainder, 16);
                        hex = high.concat(low);
                    }
                    File target = new File(dir, hex + "-" + fallbackName);
                    // A file that exists with nonzero length counts as cached and is returned
                    // without a network call; a zero-length file is downloaded again.
                    if (!target.exists() || target.length() <= 0L) {
                        String resolvedUrl = Urls.resolve(url);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(resolvedUrl);
                        ArrayList headerList = new ArrayList<>(20);
                        String httpUrl = resolvedUrl;
                        if (ci3.d0(httpUrl, "ws:", true)) {
                            httpUrl = "http:".concat(httpUrl.substring(3));
                        } else if (ci3.d0(httpUrl, "wss:", true)) {
                            httpUrl = "https:".concat(httpUrl.substring(4));
                        }
                        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                        urlBuilder.parse$okhttp(null, httpUrl);
                        HttpUrl parsedUrl = urlBuilder.build();
                        Headers.of((String[]) headerList.toArray(new String[0]));
                        // workspace headers are only sent to the workspace's own URLs
                        if (Urls.isWorkspaceUrl(parsedUrl)) {
                            for (Map.Entry entry : (Iterable<Map.Entry>) (java.util.Set) workspace.getApi().headers().entrySet()) {
                                // Each workspace auth header is copied onto the request builder,
                                // whose state the request built below then takes.
                                requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                        Call.Factory client = AppContext.http.client;
                        Request request = requestBuilder.build();
                        // The response holds resources, so the surrounding try hands it to ya4.G
                        // with the error on failure and closes it explicitly on success.
                        Response response = new uv2(client, request).f();
                        try {
                            // A response whose t flag is false aborts with an error naming the
                            // status code h, and nothing is written to disk.
                            if (!response.isSuccessful()) {
                                throw new IllegalStateException(Strings.format("Couldn't download the file (HTTP %d).",
                                        new Object[]{Integer.valueOf(response.code())}));
                            }
                            // download into a side file first so a partial download never counts as cached
                            File partFile = new File(target.getPath() + ".part");
                            InputStream stream = response.body().source().inputStream();
                            try {
                                FileOutputStream out = new FileOutputStream(partFile);
                                try {
                                    // This uses the same pattern as the response: on failure the
                                    // stream is passed to ya4.G along with the error before
                                    // rethrowing, and on success it is closed explicitly, inner
                                    // resource first.
                                    kotlin.io.ByteStreamsKt.copyTo(stream, out, 8192);
                                } catch (Throwable e) {
                                    ya4.G(out, e);
                                    throw e;
                                }
                                out.close();
                            } catch (Throwable e) {
                                ya4.G(stream, e);
                                throw e;
                            }
                            stream.close();
                            // The rename happens only after both streams are closed, so target
                            // never sees a half-written copy.
                            partFile.renameTo(target);
                        } catch (Throwable e) {
                            ya4.G(response, e);
                            throw e;
                        }
                        response.close();
                        return target;
                    }
                    return target;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) this.value;
                    p51.G(result);
                    WorkspaceSync workspace = (WorkspaceSync) this.receiver;
                    Iterable entries = (List) argument;
                    Object outcome = unit;
                    try {
                        CacheStore cache = workspace.getCache();
                        JsonElement defaultValue = JsonElement.EMPTY;
                        // Collects each entry's json, with the list pre-sized through d20.g0, and
                        // stores the array under "files-view", replacing the whole stored list.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (FileItem entry : (Iterable<FileItem>) entries) {
                            list.add(entry.getJson());
                        }
                        cache.put("files-view", JsonElement.of(list));
                    } catch (Throwable e) {
                        // A failure becomes the outcome instead of propagating, so the caller
                        // always receives a jz2 holding either unit or the captured error.
                        outcome = new Failure(e);
                    }
                    return new ResultValue(outcome);
                }
                case 3:
                    p51.G(result);
                    ((q82) this.receiver).c((dq2) this.value, (Long) argument);
                    return unit;
                case 4: {
                    p51.G(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    androidx.compose.ui.input.pointer.PointerInputScope marker = (androidx.compose.ui.input.pointer.PointerInputScope) this.value;
                    uo3 target = (uo3) argument;
                    // Two MarkerTasks on the same marker and target, with modes 1 and 2, are
                    // started in that order with yd0.UNDISPATCHED; the first launch's result is
                    // dropped and the second's is returned.
                    MarkerTask firstTask = new MarkerTask(marker, target, null, 1);
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    CoroutineUtils.startCoroutineWithDefaults(scope, null, start, firstTask, 1);
                    return CoroutineUtils.startCoroutineWithDefaults(scope, null, start, new MarkerTask(marker, target, null, 2), 1);
                }
                case 5: {
                    p51.G(result);
                    UserAccount account = (UserAccount) this.receiver;
                    Context context = (Context) this.value;
                    String server = (String) argument;
                    String accountId = account.id;
                    // The database name is built from CloseIcons.hash of server and account id
                    // joined by a NUL character. A CacheStore is opened only when that file
                    // already exists; otherwise the body returns null.
                    if (context.getDatabasePath("cache-" + CloseIcons.hash(server + "\0" + accountId) + ".db").exists()) {
                        Object opened;
                        try {
                            opened = new CacheStore(context, server, accountId);
                        } catch (Throwable e) {
                            opened = new Failure(e);
                        }
                        // A constructor failure leaves store null, so the body returns null.
                        CacheStore store = (CacheStore) (opened instanceof Failure ? null : opened);
                        if (store != null) {
                            yj2 cached = null;
                            try {
                                JsonElement conversations = store.get("conversations");
                                // With no "conversations" entry the result stays null. The "boot"
                                // and "people" entries are optional and are passed on as null when
                                // missing.
                                if (conversations != null) {
                                    Iterable items = conversations.asList();
                                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                    for (JsonElement item : (Iterable<JsonElement>) items) {
                                        list.add(new Conversation(item));
                                    }
                                    JsonElement bootJson = store.get("boot");
                                    ProfileInfo boot = bootJson != null ? new ProfileInfo(bootJson) : null;
                                    JsonElement peopleJson = store.get("people");
                                    WorkspaceState workspaceState = WorkspaceStates.from(server, boot,
                                            peopleJson != null ? new Contacts(peopleJson) : null);
                                    cached = new yj2(list, workspaceState);
                                }
                            } catch (Exception e) {
                                // an unreadable cache counts as no cache
                            } catch (Throwable e) {
                                try {
                                    store.db.close();
                                } catch (Throwable ignored) {}
                                throw e;
                            }
                            // The database is closed on both the success path and the
                            // swallowed-exception path; errors while closing are ignored.
                            try {
                                store.db.close();
                            } catch (Throwable ignored) {}
                            return cached;
                        }
                    }
                    return null;
                }
                case 6: {
                    p51.G(result);
                    OutboxManager manager = OutboxManager.INSTANCE;
                    Context context = (Context) this.receiver;
                    String outboxId = (String) this.value;
                    Uri uri = (Uri) argument;
                    Object outcome;
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // Asks only for the display-name column. A null cursor, an empty cursor or
                        // a null value all fall back to "file".
                        Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                        String name;
                        if (cursor == null) {
                            name = "file";
                        } else {
                            try {
                                name = cursor.moveToFirst() ? cursor.getString(0) : null;
                            } catch (Throwable e) {
                                ya4.G(cursor, e);
                                throw e;
                            }
                            if (name == null) {
                                name = "file";
                            }
                            cursor.close();
                        }
                        // without a display name, fall back to the last segment of the URI
                        if (name.equals("file")) {
                            String lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment != null) {
                                // The segment is run through vh3.B0 with '/' and discarded when
                                // vh3.p0 holds, in which case name stays "file".
                                String segmentName = vh3.B0('/', lastPathSegment, lastPathSegment);
                                if (vh3.p0(segmentName)) {
                                    segmentName = null;
                                }
                                if (segmentName != null) {
                                    name = segmentName;
                                }
                            }
                        }
                        // The resolver's MIME type is used first; only when it gives none is the
                        // type guessed from the name.
                        String type = contentResolver.getType(uri);
                        if (type == null) {
                            type = OutboxManager.getMimeType(name);
                        }
                        File outboxDir = new File(context.getFilesDir(), "outbox/".concat(outboxId));
                        outboxDir.mkdirs();
                        // Only the on-disk name is sanitized; the OutboxFile keeps the original
                        // display name. A second copy with the same name overwrites the earlier
                        // file in this outbox.
                        String safeName = name.replace('/', '_');
                        File file = new File(outboxDir, safeName);
                        InputStream stream = contentResolver.openInputStream(uri);
                        // A null stream throws here, and the outer catch turns that into a null
                        // result.
                        Objects.requireNonNull(stream);
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                kotlin.io.ByteStreamsKt.copyTo(stream, out, 8192);
                            } catch (Throwable e) {
                                ya4.G(out, e);
                                throw e;
                            }
                            out.close();
                        } catch (Throwable e) {
                            ya4.G(stream, e);
                            throw e;
                        }
                        stream.close();
                        // The size is read from the copied file, not from the provider.
                        outcome = new OutboxFile(file.getPath(), name, type, file.length());
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // Any failure in the copy returns null rather than an exception.
                    return (OutboxFile) (!(outcome instanceof Failure) ? outcome : null);
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    p51.G(result);
                    PushSettingsViewModel viewModel = (PushSettingsViewModel) this.value;
                    // Focus is requested only when the text is empty and the selection's b() is
                    // false; any error from o31.a is ignored, and unit is returned either way.
                    if (((String) viewModel.text.getValue()).length() == 0 && !viewModel.getFilter().isActive()) {
                        androidx.compose.ui.focus.FocusRequester focusTarget = (androidx.compose.ui.focus.FocusRequester) argument;
                        try {
                            FocusRequests.request(focusTarget);
                        } catch (Throwable e) {}
                    }
                    return unit;
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    p51.G(result);
                    Text comments = (Text) this.value;
                    Integer commentId = (Integer) argument;
                    Object comment;
                    try {
                        // The key comes from Text.commentKey for this comment id; a failed lookup
                        // returns null instead of throwing.
                        comment = comments.getContext().getCache().get(comments.cacheKey(commentId));
                    } catch (Throwable e) {
                        comment = new Failure(e);
                    }
                    return !(comment instanceof Failure) ? comment : null;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    p51.G(result);
                    Text comments = (Text) this.value;
                    Iterable entries = (List) argument;
                    Object outcome = unit;
                    try {
                        CacheStore cache = comments.getContext().getCache();
                        // The key is per artifact, so artifactId 42 gives "artifact-comments.42".
                        // As in state 2, the whole list is replaced and any failure is wrapped
                        // into the jz2 result.
                        String key = "artifact-comments." + comments.getArtifactId();
                        JsonElement defaultValue = JsonElement.EMPTY;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (ThreadComment entry : (Iterable<ThreadComment>) entries) {
                            list.add(entry.json);
                        }
                        cache.put(key, JsonElement.of(list));
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    return new ResultValue(outcome);
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    p51.G(result);
                    Context context = (Context) this.value;
                    String licenseName = (String) argument;
                    Object license;
                    try {
                        // Reads the asset licenses/<name> through an 8192-character buffered
                        // reader in charset fz.a and turns it into text with tz3.J; a missing
                        // asset or a read error returns null.
                        InputStream stream = context.getAssets().open("licenses/" + licenseName);
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        license = kotlin.io.TextStreamsKt.readText(new BufferedReader(reader, 8192));
                    } catch (Throwable e) {
                        license = new Failure(e);
                    }
                    return !(license instanceof Failure) ? license : null;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable that escapes a body is rethrown as the same object, so checked
            // exceptions reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // throwable pass without a throws clause. The method never returns normally; its return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
