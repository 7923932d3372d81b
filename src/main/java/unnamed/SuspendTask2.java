/*
 * Runs one of twelve small suspend bodies, chosen by state. A call goes through three methods in
 * order. invokeWith casts the receiver and asks createCoroutine for a fresh instance carrying the
 * same state and capture. That instance's resume then runs the body with Unit. The bodies do the
 * following: load feed sections, reset an account value, install a job, compare dimensions, read
 * and write a workspace store, run a blocking action, await a task, describe picked files, check
 * channel ids, and compress an image to JPEG.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

// One class serves several suspend lambdas; state selects which body runs.
public final class SuspendTask2 extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Copied unchanged into every instance that createCoroutine builds, so the body chosen at
     * creation is the one resume runs.
     */
    public final int state;
    /**
     * For states 0, 2 to 6 and 8, this holds the receiver stored by createCoroutine. For states 1,
     * 7, 9, 10 and 11, it is a value fixed at construction, and the receiver is never kept.
     */
    public Object input;
    /**
     * Captured at construction and cast per state: a view model, account, job holder, dimension,
     * store, action, function, context, set, identifier, list or uri.
     */
    public final Object capture;

    public SuspendTask2(Object input, Object capture, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.input = input;
        this.capture = capture;
    }

    /**
     * Leaves input null. createCoroutine fills it with the receiver right after construction.
     */
    public SuspendTask2(Object capture, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.state) {
            case 0: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 1: {
                Theme scope = (Theme) receiver;
                ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 3: {
                Dimension dimension = (Dimension) receiver;
                return ((SuspendTask2) create((Continuation) completion, dimension)).invokeSuspend(unit);
            }
            case 4: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 5: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 6: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 7: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 8: {
                ChannelIndex channelIndex = (ChannelIndex) receiver;
                return ((SuspendTask2) create((Continuation) completion, channelIndex)).invokeSuspend(unit);
            }
            case 9: {
                Theme scope = (Theme) receiver;
                ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                Theme scope = (Theme) receiver;
                ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                Theme scope = (Theme) receiver;
                return ((SuspendTask2) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        switch (this.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) capture;
                Object sections;
                try {
                    Iterable keys = ActivityFeedViewModel.ACTIVITY_SECTION_KEYS;
                    // The map's capacity comes from MapUtils.mapCapacity of the key count and is
                    // never below 16.
                    int mapCapacity = MapUtils.capacityFor(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap map = new LinkedHashMap(mapCapacity);
                    sections = map;
                    for (Object key : keys) {
                        String section = (String) key;
                        // The map keeps key order, pairing each section key with the API lookup's
                        // entry for it.
                        map.put(key, activityFeedViewModel.api.lookup.get(section));
                    }
                } catch (Throwable th) {
                    sections = new Failure(th);
                }
                // Any throw while building the map yields the shared empty map, never a partial
                // one.
                return sections instanceof Failure ? EmptyMapHolder.EMPTY : sections;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // The account is set to 0 only while the state value reads true.
                if (((Boolean) ((androidx.compose.runtime.State) this.input).getValue()).booleanValue()) {
                    ((Account) capture).setValue(0);
                }
                return unit;
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                Theme scope = (Theme) this.input;
                JobHolder jobHolder = (JobHolder) capture;
                // Takes and clears any pending job before launching the release task, which
                // receives it.
                kotlinx.coroutines.Job pendingJob = (kotlinx.coroutines.Job) jobHolder.reference.getAndSet(null);
                AtomicReference reference = jobHolder.reference;
                kotlinx.coroutines.Job job = CoroutineUtils.startCoroutineWithDefaults(scope, null, null, new ReleaseTask(pendingJob, jobHolder, null, 21), 3);
                boolean installed = false;
                while (true) {
                    // Retries the compare-and-set while the slot reads null. It returns true once
                    // the new job is installed, and false as soon as another value occupies the
                    // slot.
                    if (reference.compareAndSet(null, job)) {
                        installed = true;
                    } else if (reference.get() == null) {
                        continue;
                    }
                    return installed;
                }
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                Dimension dimension = (Dimension) this.input;
                // True only for a FixedDimension whose value does not exceed the captured one. For
                // example, 12 against 16 gives true, and any non-fixed dimension gives false.
                return dimension instanceof FixedDimension && dimension.value <= ((Dimension) capture).value;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                WorkspaceSync workspaceSync = (WorkspaceSync) capture;
                Object stored;
                try {
                    stored = workspaceSync.store.load("files-view");
                } catch (Throwable th) {
                    stored = new Failure(th);
                }
                // A throwing load gives null instead of propagating.
                return stored instanceof Failure ? null : stored;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineContext context = ((Theme) this.input).getCoroutineContext();
                BlockingAction blockingAction = (BlockingAction) capture;
                try {
                    // lets javac accept the catch below; the calls may throw it undeclared
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                    // Links a BlockingCoroutine to the job reached through this coroutine's
                    // context before the action runs.
                    blockingCoroutine.job = CoroutineFactory.attach(CoroutineFactory.ensureContext(context), true, blockingCoroutine);
                    AtomicIntegerFieldUpdater stateUpdater = BlockingCoroutine.stateUpdater;
                    while (true) {
                        // The action runs when the state reads 2 or 3, or reads 0 and a
                        // compare-and-set confirms it. Any other state goes to reportState.
                        int current = stateUpdater.get(blockingCoroutine);
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                BlockingCoroutine.reportState(current);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(blockingCoroutine, current, 0)) {
                            continue;
                        }
                        try {
                            return blockingAction.invoke();
                        } finally {
                            // Release runs whether the action returns or throws.
                            blockingCoroutine.release();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt surfaces as a CancellationException that keeps the interrupt as
                    // its cause.
                    CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancellation.initCause(e);
                    throw cancellation;
                }
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(result);
                // The dispatcher comes from the receiver scope's context. The task is started on
                // DefaultScope with that dispatcher and CoroutineStart.UNDISPATCHED.
                kotlin.coroutines.CoroutineContext.Element label = ((Theme) this.input).getCoroutineContext().get(FeatureFlags.DISPATCHER_KEY);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) label;
                DeferredCoroutine await = ChatComposables.createDefaultState();
                BlockingTask blockingTask = new BlockingTask(await, (kotlin.jvm.functions.Function2) capture, null, 7);
                CoroutineUtils.startCoroutineWithDefaults(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, blockingTask, 0);
                Object value;
                // While the deferred is pending, the code blocks on the dispatcher until it is
                // done. An interrupt only re-checks the state. Once the deferred is no longer
                // pending, its value is read through await.
                while (await.getState() instanceof PendingState) {
                    try {
                        // lets javac accept the catch below; the call may throw it undeclared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        value = CoroutineUtils.runBlocking(dispatcher, new AwaitTask(await, null, 18));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }
                return await.await();
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(result);
                List list = (List) ((Account) this.input).getValue();
                Context context = (Context) capture;
                // Builds one SelectedFile per picked uri, in list order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // A uri that is not a document gets a generic entry: default name, generic
                    // binary type, size -1 and not readable.
                    if (!CloseIcons.isDocument(context, uri)) {
                        arrayList.add(new SelectedFile(uri, Strings.defaultName("File"), "application/octet-stream", -1L, false));
                    } else {
                        long size = -1L;
                        String displayName = null;
                        try {
                            // Asks the content resolver for the display name and size. Size stays
                            // -1 when there is no row or the size column is null.
                            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        displayName = cursor.getString(0);
                                        if (!cursor.isNull(1)) {
                                            size = cursor.getLong(1);
                                        }
                                    }
                                } catch (Throwable th) {
                                    // On a read failure, the cursor is closed with that failure
                                    // attached, and the error is rethrown to the outer catch.
                                    ChatUtils.closeWithSuppressed(cursor, th);
                                    throw th;
                                }
                                cursor.close();
                            }
                        } catch (Throwable ignored) {
                            // name and size keep whatever could be read
                        }
                        // A blank name counts as no name. The fallback is the text after the last
                        // '/' of the last path segment (for example "a/b.txt" gives "b.txt"), and
                        // then the default name.
                        if (displayName != null && StringTrimmer.isBlank(displayName)) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            String lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment != null) {
                                displayName = StringUtils.substringAfterLast('/', lastPathSegment, lastPathSegment);
                                if (StringTrimmer.isBlank(displayName)) {
                                    displayName = null;
                                }
                            }
                            if (displayName == null) {
                                displayName = Strings.defaultName("File");
                            }
                        }
                        Object type;
                        try {
                            type = context.getContentResolver().getType(uri);
                        } catch (Throwable th) {
                            type = new Failure(th);
                        }
                        if (type instanceof Failure) {
                            type = null;
                        }
                        String mimeType = (String) type;
                        // With no resolver type, the type is guessed from the display name.
                        if (mimeType == null) {
                            mimeType = OutboxManager.getMimeType(displayName);
                        }
                        Object readable;
                        try {
                            // Readability is tested by opening and closing a stream. A null stream
                            // or any throw means false.
                            InputStream stream = context.getContentResolver().openInputStream(uri);
                            boolean opened = false;
                            if (stream != null) {
                                stream.close();
                                opened = true;
                            }
                            readable = opened;
                        } catch (Throwable th) {
                            readable = new Failure(th);
                        }
                        if (readable instanceof Failure) {
                            readable = Boolean.FALSE;
                        }
                        arrayList.add(new SelectedFile(uri, displayName, mimeType, size, ((Boolean) readable).booleanValue()));
                    }
                }
                return arrayList;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                // Collects the id of every entry key in the index.
                Iterable iterable = (Iterable) ((ChannelIndex) this.input).getEntries().keySet();
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String id = ((ChannelEntry) it.next()).id;
                    ids.add(id);
                }
                Set set = (Set) capture;
                // True when the captured set is the shared empty-set instance, or when any of its
                // ids is missing from the index. Any other empty set gives false.
                boolean matches = set == kotlin.collections.EmptySet.INSTANCE;
                if (!matches) {
                    boolean isCollection = set instanceof Collection;
                    if (!isCollection || !((Collection) set).isEmpty()) {
                        Iterator setIterator = set.iterator();
                        while (setIterator.hasNext()) {
                            if (!ids.contains((String) setIterator.next())) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
                return matches;
            }
            case 9:
                kotlin.ResultKt.throwOnFailure(result);
                ((WorkspaceSync) this.input).store.remove(((Identifier) capture).value);
                return unit;
            case 10: {
                kotlin.ResultKt.throwOnFailure(result);
                WorkspaceSync workspaceSync = (WorkspaceSync) this.input;
                JsonElement jsonElement = JsonElement.EMPTY;
                List conversations = (List) capture;
                // Gathers each conversation's json into one list and stores its JSON form under
                // the conversations key in a single put.
                ArrayList jsonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                Iterator it = conversations.iterator();
                while (it.hasNext()) {
                    jsonList.add(((Conversation) it.next()).json);
                }
                workspaceSync.store.put("conversations", JsonElement.of(jsonList));
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                Context context = (Context) this.input;
                Uri uri = (Uri) capture;
                try {
                    // A null decode returns null at once. Otherwise the image is fitted, and then
                    // each quality is tried in list order.
                    Bitmap decodeBitmap = BitmapLoader.decodeBitmap(context, uri);
                    if (decodeBitmap == null) {
                        return null;
                    }
                    List qualities = ImageCompression.qualities;
                    KeyValuePair fitDimensions = ImageCompression.fitDimensions(decodeBitmap.getWidth(), decodeBitmap.getHeight());
                    int width = ((Number) fitDimensions.first).intValue();
                    int height = ((Number) fitDimensions.second).intValue();
                    // Scaling is skipped when the fitted size equals the original, so the decoded
                    // bitmap is used as it is.
                    if (width != decodeBitmap.getWidth() || height != decodeBitmap.getHeight()) {
                        decodeBitmap = Bitmap.createScaledBitmap(decodeBitmap, width, height, true);
                    }
                    Iterator it = ImageCompression.qualities.iterator();
                    while (it.hasNext()) {
                        int quality = ((Number) it.next()).intValue();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        decodeBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        // first quality whose output fits in 5 MiB
                        if (byteArrayOutputStream.size() <= 5242880) {
                            return byteArrayOutputStream.toByteArray();
                        }
                    }
                    // Null when no quality fits, or when decoding, scaling or compression throws.
                    return null;
                } catch (Throwable unused) {
                    return null;
                }
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.state) {
            case 0:
                SuspendTask2 suspendTask = new SuspendTask2((ActivityFeedViewModel) this.capture, continuation, 0);
                suspendTask.input = value;
                return suspendTask;
            case 1:
                return new SuspendTask2((androidx.compose.runtime.State) this.input, (Account) this.capture, continuation, 1);
            case 2:
                SuspendTask2 suspendTask2 = new SuspendTask2((JobHolder) this.capture, continuation, 2);
                suspendTask2.input = value;
                return suspendTask2;
            case 3:
                SuspendTask2 suspendTask3 = new SuspendTask2((Dimension) this.capture, continuation, 3);
                suspendTask3.input = value;
                return suspendTask3;
            case 4:
                SuspendTask2 suspendTask4 = new SuspendTask2((WorkspaceSync) this.capture, continuation, 4);
                suspendTask4.input = value;
                return suspendTask4;
            case 5:
                SuspendTask2 suspendTask5 = new SuspendTask2((BlockingAction) this.capture, continuation, 5);
                suspendTask5.input = value;
                return suspendTask5;
            case 6:
                SuspendTask2 suspendTask6 = new SuspendTask2((kotlin.jvm.functions.Function2) this.capture, continuation, 6);
                suspendTask6.input = value;
                return suspendTask6;
            case 7:
                return new SuspendTask2((Account) this.input, (Context) this.capture, continuation, 7);
            case 8:
                SuspendTask2 suspendTask7 = new SuspendTask2((Set) this.capture, continuation, 8);
                suspendTask7.input = value;
                return suspendTask7;
            case 9:
                return new SuspendTask2((WorkspaceSync) this.input, (Identifier) this.capture, continuation, 9);
            case 10:
                return new SuspendTask2((WorkspaceSync) this.input, (List) this.capture, continuation, 10);
            default:
                return new SuspendTask2((Context) this.input, (Uri) this.capture, continuation, 11);
        }
    }
}
