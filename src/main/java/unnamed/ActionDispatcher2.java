/*
 * One Action implementation serves eleven bodies: kind picks the case, and the four Object fields
 * are cast differently in each case. Each constructor must therefore store its values in exactly
 * the slots that its case reads, and a mismatch only surfaces as a ClassCastException at invoke
 * time. Several cases fill a LazyListBuilder with sections of keyed items. The others drive
 * animation frames, start a text input session, consume scroll deltas, sum measured extents,
 * record a layout snapshot or start an upload. Cases 4 and 7 return a new object rather than Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Function shared by several call sites; {@code kind} selects which body runs
 * on the captured values.
 */
public final class ActionDispatcher2 implements Action {
    /**
     * Values 0 through 9 pick a numbered case; any other value runs the default upload body.
     */
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object callback;
    public final Object extra;

    /**
     * Kind 9 keeps the action in extra, the workspace in scope and the colors in callback,
     * matching the casts in case 9.
     */
    public ActionDispatcher2(List records, Action action, WorkspaceSync scope, AppColors callback) {
        this.kind = 9;
        this.state = records;
        this.extra = action;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object param) {
        // Shared loop counter, starting at 0, used by cases 5 and 6.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object callback = this.callback;
        Object scope = this.scope;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                ArrayList records = (ArrayList) state;
                ActivitySection section = (ActivitySection) scope;
                Integer selected = (Integer) callback;
                Action action = (Action) extra;
                LazyListScope builder = (LazyListScope) param;
                KeyFactory keyLambda = new KeyFactory(11);
                int size = records.size();
                // The key lambda and the content type both read from the same records list, so
                // they stay aligned with the item count taken just before.
                KeyedItemLambda key = new KeyedItemLambda(5, keyLambda, records);
                ItemTypeLambda contentType = new ItemTypeLambda(0, records);
                ItemContentLambda content = new ItemContentLambda(records, section, selected, action, 3);
                builder.items(size, key, contentType, new ContentFlags(802480018, content, true));
                return unit;
            }
            case 1: {
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) state;
                MutableState sentItems = viewModel.sentItems;
                List drafts = (List) scope;
                WorkspaceSync workspace = (WorkspaceSync) callback;
                AppColors colors = (AppColors) extra;
                LazyListScope builder = (LazyListScope) param;
                // The "top" item is always added; the scheduled section follows only when
                // scheduledItems is non-empty.
                LazyListBuilder.addItem(builder, "top", BaselineProfileMetadata.captionStyle, 2);
                MutableState scheduledItems = viewModel.scheduledItems;
                if (!((List) scheduledItems.getValue()).isEmpty()) {
                    LazyListBuilder.addItem(builder, "h-scheduled", BaselineProfileMetadata.captionStyle2, 2);
                    List scheduled = (List) scheduledItems.getValue();
                    KeyFactory keyLambda = new KeyFactory(3);
                    int size = scheduled.size();
                    KeyedItemLambda key = new KeyedItemLambda(1, keyLambda, scheduled);
                    ItemTypeLambda contentType = new ItemTypeLambda(1, scheduled);
                    RowContentLambda content = new RowContentLambda(scheduled, workspace, viewModel, 1);
                    builder.items(size, key, contentType, new ContentFlags(802480018, content, true));
                }

                // The drafts and sent sections appear together when either list has entries; e.g.
                // no drafts, two sent items and no more pages give h-drafts, no-drafts, h-sent and
                // two sent rows.
                if (!drafts.isEmpty() || !((List) sentItems.getValue()).isEmpty()) {
                    LazyListBuilder.addItem(builder, "h-drafts", BaselineProfileMetadata.TitleTextStyle, 2);
                    if (drafts.isEmpty()) {
                        DialogButtonContent noDrafts = new DialogButtonContent(0, colors);
                        LazyListBuilder.addItem(builder, "no-drafts", new ContentFlags(1804216526, noDrafts, true), 2);
                    }

                    KeyFactory draftKeyLambda = new KeyFactory(7);
                    int draftCount = drafts.size();
                    KeyedItemLambda draftKey = new KeyedItemLambda(2, draftKeyLambda, drafts);
                    ItemTypeLambda draftType = new ItemTypeLambda(2, drafts);
                    ItemContentLambda draftContent = new ItemContentLambda(drafts, workspace, viewModel, colors, 2);
                    builder.items(draftCount, draftKey, draftType, new ContentFlags(802480018, draftContent, true));
                    HeaderLambda sentHeader = new HeaderLambda(0, viewModel);
                    LazyListBuilder.addItem(builder, "h-sent", new ContentFlags(-1540871254, sentHeader, true), 2);
                    // sentItems is read again for each check, so every step uses the state's
                    // current value.
                    if (((List) sentItems.getValue()).isEmpty()) {
                        DialogButtonContent noSent = new DialogButtonContent(1, colors);
                        LazyListBuilder.addItem(builder, "no-sent", new ContentFlags(-2127895419, noSent, true), 2);
                    }

                    List sent = (List) sentItems.getValue();
                    KeyFactory sentKeyLambda = new KeyFactory(8);
                    int sentCount = sent.size();
                    KeyedItemLambda sentKey = new KeyedItemLambda(0, sentKeyLambda, sent);
                    ItemTypeLambda sentType = new ItemTypeLambda(0, sent);
                    RowLambda sentContent = new RowLambda(sent, workspace, 0);
                    builder.items(sentCount, sentKey, sentType, new ContentFlags(802480018, sentContent, true));
                    // The "sent-older" footer is added only while sentHasMore is true.
                    if ((Boolean) viewModel.sentHasMore.getValue()) {
                        FooterLambda olderSent = new FooterLambda(1, viewModel, workspace);
                        LazyListBuilder.addItem(builder, "sent-older", new ContentFlags(343884614, olderSent, true), 2);
                    }
                }
                return unit;
            }
            case 2: {
                ScaffoldState scaffoldState = (ScaffoldState) state;
                AnimationTarget target = (AnimationTarget) scope;
                Action action = (Action) extra;
                Ref.BooleanRef changed = (Ref.BooleanRef) callback;
                AnimationScope animation = (AnimationScope) param;
                // The animation state is copied into the scaffold state before its value is
                // checked against coerceValue.
                ComposeUtils.copyStateTo(animation, scaffoldState.state);
                MutableState valueState = animation.valueState;
                Object coerced = ScaffoldState.coerceValue(scaffoldState, valueState.getValue());
                // When coercion changes the value, the coerced value is written to both targets,
                // the action runs, and only after that is the animation cancelled and changed set;
                // otherwise only the action runs.
                if (!Objects2.areEqual(coerced, valueState.getValue())) {
                    scaffoldState.state.valueState.setValue(coerced);
                    target.valueState.setValue(coerced);
                    if (action != null) {
                        action.invoke(scaffoldState);
                    }

                    animation.cancel();
                    changed.element = true;
                } else if (action != null) {
                    action.invoke(scaffoldState);
                }

                return unit;
            }
            case 3: {
                List records = (List) state;
                Account selection = (Account) scope;
                WorkspaceSync workspace = (WorkspaceSync) callback;
                AppColors colors = (AppColors) extra;
                LazyListScope builder = (LazyListScope) param;
                int size = records.size();
                ItemTypeLambda contentType = new ItemTypeLambda(12, records);
                ItemContentLambda content = new ItemContentLambda(records, selection, workspace, colors, 0);
                // A null key is passed, so these items get no explicit key from here.
                builder.items(size, null, contentType, new ContentFlags(802480018, content, true));
                return unit;
            }
            case 4: {
                TextFieldSession session = (TextFieldSession) state;
                TextInputHost inputHost = (TextInputHost) scope;
                TextFieldValue value = (TextFieldValue) callback;
                ImeOptions imeConfig = (ImeOptions) extra;
                DisposableEffectScope effectScope = (DisposableEffectScope) param;
                // Input starts only while the session has focus; either way a new TickAction(1) is
                // returned.
                if (session.hasFocus()) {
                    EditProcessor processor = session.processor;
                    Function1 onValueChange = session.onValueChange;
                    Function1 onImeAction = session.onImeAction;
                    // sessionRef is created empty so that the edit lambda can hold it, and it is
                    // filled with the input session only after that session exists.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    EditCommandLambda onEditCommand = new EditCommandLambda(processor, onValueChange, sessionRef, 24);
                    PlatformTextInputService platformInput = inputHost.platformInput;
                    platformInput.startInput(value, imeConfig, onEditCommand, onImeAction);
                    GuardedDispatcher inputSession = new GuardedDispatcher(inputHost, platformInput);
                    // The same session object is then stored in the host's currentSession, in
                    // sessionRef and in the text field session.
                    inputHost.currentSession.set(inputSession);
                    sessionRef.element = inputSession;
                    session.inputSession = inputSession;
                }

                return new TickAction(1);
            }
            case 5: {
                androidx.compose.runtime.State timeOverrideState = (androidx.compose.runtime.State) state;
                TransitionGroup group = (TransitionGroup) scope;
                Ref.FloatRef scale = (Ref.FloatRef) callback;
                CoroutineScope theme = (CoroutineScope) extra;
                long frameTime = (Long) param;
                androidx.compose.runtime.State timeOverride = (androidx.compose.runtime.State) timeOverrideState.getValue();
                // A non-null override's value replaces the frame time as the play position.
                long playTime = timeOverride != null ? ((Number) timeOverride.getValue()).longValue() : frameTime;
                long startTime = group.startTime;
                ObjectVector animations = group.animations;
                // Restart every animation on the first frame or when the scale factor changed.
                if (startTime == Long.MIN_VALUE || scale.element != ComposeUtils.resolveScaleFactor(theme.getCoroutineContext())) {
                    group.startTime = frameTime;
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int position = 0; position < size; position++) {
                        ((TransitionAnimation) content[position]).restart = true;
                    }

                    // The scale factor is stored after the restart, so the next frame only
                    // restarts again if the density-derived factor changes.
                    scale.element = ComposeUtils.resolveScaleFactor(theme.getCoroutineContext());
                }

                float scaleFactor = scale.element;
                if (scaleFactor == 0.0F) {
                    // Without animation scale every animation jumps to its target value.
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (; index < size; index++) {
                        TransitionAnimation animation = (TransitionAnimation) content[index];
                        Object targetValue = animation.animation.targetValue;
                        animation.valueState.setValue(targetValue);
                        animation.restart = true;
                    }
                } else {
                    // Example: play time 1000, start time 400 and scale 2 give a scaled time of
                    // 300.
                    long scaledTime = (long) ((playTime - group.startTime) / scaleFactor);
                    Object[] content = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int position = 0; position < size; position++) {
                        TransitionAnimation animation = (TransitionAnimation) content[position];
                        if (!animation.finished) {
                            animation.owner.refreshNeeded.setValue(Boolean.FALSE);
                            if (animation.restart) {
                                animation.restart = false;
                                // A restarted animation takes the current scaled time as its
                                // origin, so its elapsed time begins at 0.
                                animation.offsetTime = scaledTime;
                            }

                            long elapsed = scaledTime - animation.offsetTime;
                            Object current = animation.animation.valueAt(elapsed);
                            animation.valueState.setValue(current);
                            animation.finished = animation.animation.isFinishedAt(elapsed);
                        }

                        if (!animation.finished) {
                            allFinished = false;
                        }
                    }

                    // runningState stays true while any animation is unfinished; the scale-zero
                    // branch above leaves it as it was.
                    group.runningState.setValue(!allFinished);
                }

                return unit;
            }
            case 6: {
                List totals = (List) state;
                Ref.IntRef counter = (Ref.IntRef) scope;
                List expected = (List) callback;
                ListLayoutState layoutState = (ListLayoutState) extra;
                MeasuredRow row = (MeasuredRow) param;
                PackedSizes sizes = row.placeables;
                // A row without placeables counts as zero, so it adds a total of 0.
                int count = sizes != null ? sizes.count() : 0;
                int total = 0;
                for (; index < count; index++) {
                    Orientation orientation = layoutState.orientation;
                    PackedSizes current = row.placeables;
                    long packed = 0L;
                    long extent;
                    // Each packed size keeps the horizontal extent in the high and the vertical one in the low 32 bits.
                    if (orientation == Orientation.Vertical) {
                        if (current != null) {
                            packed = current.get(index);
                        }

                        // Example: packed 0x0000000A00000014 gives 20 when vertical and 10 when
                        // horizontal.
                        extent = 0xffffffffL & packed;
                    } else {
                        if (current != null) {
                            packed = current.get(index);
                        }

                        extent = packed >> 32;
                    }

                    total += (int) extent;
                }

                if (totals != null) {
                    totals.add(Integer.valueOf(total));
                }

                // counter stops growing once it equals the size of expected.
                if (counter.element != expected.size()) {
                    counter.element++;
                }

                return unit;
            }
            case 7: {
                ChatMessage holder = (ChatMessage) state;
                SwipeController measureInfo = (SwipeController) scope;
                SwipeState layoutData = (SwipeState) callback;
                androidx.compose.foundation.lazy.layout.PrefetchScheduler placement = (androidx.compose.foundation.lazy.layout.PrefetchScheduler) extra;
                DisposableEffectScope effectScope = (DisposableEffectScope) param;
                // The snapshot is replaced on every run, and the returned DisposeLambda keeps a
                // reference to the holder.
                holder.current = new LayoutSnapshot(measureInfo, layoutData, placement);
                return new DisposeLambda(11, holder);
            }
            case 8: {
                Ref.FloatRef consumed = (Ref.FloatRef) state;
                ScrollHandler handler = (ScrollHandler) scope;
                ScrollScope scrollContext = (ScrollScope) callback;
                Function1 stopCondition = (Function1) extra;
                AnimationScope animation = (AnimationScope) param;
                // Only the part of the animated value not yet consumed is scrolled, e.g. value 30
                // with 20 consumed gives a delta of 10.
                float delta = ((Number) animation.valueState.getValue()).floatValue() - consumed.element;
                if (!ComposeUtils.isNearZero(delta)) {
                    // Stop when the handler could not take the whole delta.
                    if (!ComposeUtils.isNearZero(delta - handler.scrollBy(scrollContext, delta))) {
                        animation.cancel();
                        return unit;
                    }

                    consumed.element += delta;
                }

                // The stop condition is checked against the running total after every frame,
                // including frames with a near-zero delta.
                if ((Boolean) stopCondition.invoke(consumed.element)) {
                    animation.cancel();
                }

                return unit;
            }
            case 9: {
                List records = (List) state;
                Action action = (Action) extra;
                WorkspaceSync workspace = (WorkspaceSync) scope;
                AppColors colors = (AppColors) callback;
                LazyListScope builder = (LazyListScope) param;
                KeyFactory keyLambda = new KeyFactory(18);
                int size = records.size();
                KeyedItemLambda key = new KeyedItemLambda(28, keyLambda, records);
                ItemTypeLambda contentType = new ItemTypeLambda(17, records);
                ItemContentLambda content = new ItemContentLambda(records, action, workspace, colors, 1);
                builder.items(size, key, contentType, new ContentFlags(802480018, content, true));
                return unit;
            }
            default: {
                WorkspaceSync workspace = (WorkspaceSync) state;
                CoroutineViewModel viewModel = (CoroutineViewModel) scope;
                Context context = (Context) callback;
                Job job = (Job) extra;
                Uri uri = (Uri) param;
                // Nothing happens for a null uri or while enabledState is already true;
                // setEnabled(true) and the pending message are set before the coroutine starts.
                if (uri != null && !(Boolean) viewModel.enabledState.getValue()) {
                    viewModel.setEnabled(true);
                    String message = Strings.localize("Uploading…");
                    viewModel.pendingState.setValue(message);
                    ComposeStudioUi.startCoroutineWithDefaults(workspace.scope, null, null, new CoroutineLambda(viewModel, workspace, job, context, uri, null, 8), 3);
                }

                return unit;
            }
        }
    }

    /**
     * General constructor: the arguments fill state, scope, callback and extra in that order,
     * followed by any kind.
     */
    public ActionDispatcher2(Object state, Object scope, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 6 puts the records in state, counter in scope, expected in callback and layoutState in
     * extra.
     */
    public ActionDispatcher2(ArrayList records, Ref.IntRef counter, List expected, int position, ListLayoutState layoutState) {
        this.kind = 6;
        this.state = records;
        this.scope = counter;
        this.callback = expected;
        this.extra = layoutState;
    }

    /**
     * Kind 2 keeps the action in extra and the changed flag in callback, matching the casts in
     * case 2.
     */
    public ActionDispatcher2(ScaffoldState scaffoldState, AnimationTarget target, Action action, Ref.BooleanRef changed) {
        this.kind = 2;
        this.state = scaffoldState;
        this.scope = target;
        this.extra = action;
        this.callback = changed;
    }
}
