/*
 * The activity feed's state, shared by its sections: the sections loaded so far and those being
 * fetched (by key, a fetch of more pages adding a suffix to the section's key), each section's
 * last error text, whether the feed could not be loaded at all (then only what is stored on the
 * phone shows), the number of unread pages, whether marking everything read is under way, and the
 * sent, scheduled and draft lists of the drafts section, the other sections' items, and the
 * reminder times of the Later list.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActivityFeedViewModel extends ViewModel {
    public static final List<ActivitySection> ACTIVITY_SECTION_KEYS = List.of(ActivitySection.values());

    public final MutableState<Set<ActivitySection>> loadedSections = state(Collections.unmodifiableSet(EnumSet.noneOf(ActivitySection.class)));
    public final MutableState<Set<String>> pendingSections = state(Collections.<String>emptySet());
    public final MutableState<Map<ActivitySection, String>> sectionErrors = state(Collections.<ActivitySection, String>emptyMap());
    public final MutableState<Boolean> hasSectionError = state(Boolean.FALSE);
    public final MutableIntState pageCounter = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState<Boolean> markingRead = state(Boolean.FALSE);
    public final MutableState<List<ChatMessage>> sentItems = state(Collections.<ChatMessage>emptyList());
    public final MutableState<Boolean> sentHasMore = state(Boolean.FALSE);
    public final Account<List<ScheduledMessage>> scheduledItems = new Account<>(Collections.<ScheduledMessage>emptyList());
    /** The scheduled message being sent or cancelled (its id), the last such error, and the one being rescheduled. */
    public final Account<Integer> scheduledBusy = new Account<>(null);
    public final Account<String> scheduledError = new Account<>(null);
    public final Account<ScheduledMessage> rescheduling = new Account<>(null);
    /** The feed's per-section lookup (SuspendTask2 state 0 reads it by section key). */
    public final FeedLookup api = new FeedLookup();
    /** The items of the unread, threads, mentions and reactions sections (a thread by its root message). */
    public final MutableState<List<ChatMessage>> unreadItems = state(Collections.<ChatMessage>emptyList());
    public final MutableState<List<ChatMessage>> threadItems = state(Collections.<ChatMessage>emptyList());
    public final MutableState<List<ChatMessage>> mentionItems = state(Collections.<ChatMessage>emptyList());
    public final MutableState<Boolean> hasOlderMentions = state(Boolean.FALSE);
    public final MutableState<List<ChatMessage>> reactionItems = state(Collections.<ChatMessage>emptyList());
    /** Each Later message's reminder time by message id, loaded from the active workspace when the feed is made. */
    public final MutableState<Map<Integer, String>> latestTimestamps = state(Collections.<Integer, String>emptyMap());

    public ActivityFeedViewModel() {
        WorkspaceSync workspace = OrgManager.getActiveOrgClient();
        if (workspace != null) {
            ReminderTimes.load(workspace, latestTimestamps);
        }
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Takes a message off the Later list (unsaves it on the active workspace's server), then loads
     * the list again: firstList the open saved messages, secondList the done ones. The Later
     * reminder times keep the open messages' only, and index counts them. Gives the open list; its
     * frame is a ListContinuation.
     */
    public final Object dismissSavedItem(ChatMessage message, Continuation continuation) {
        ListContinuation frame;
        if (continuation instanceof ListContinuation && (((ListContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ListContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ListContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        WorkspaceSync workspace = OrgManager.getActiveOrgClient();
        Object result = frame.result;
        if (workspace == null) {
            return Collections.emptyList();
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = workspace.getApi().saveMessage(message.id, false, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                frame.label = 2;
                result = workspace.getApi().saved(false, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                frame.firstList = (List) result;
                frame.label = 3;
                result = workspace.getApi().saved(true, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                frame.secondList = (List) result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Map<Integer, String> times = new HashMap<>();
        for (Object item : frame.firstList) {
            String at = latestTimestamps.getValue().get(((ChatMessage) item).id);
            if (at != null) {
                times.put(((ChatMessage) item).id, at);
            }
        }
        frame.index = times.size();
        latestTimestamps.setValue(times);
        return frame.firstList;
    }

    public Set<ActivitySection> getLoadedSections() {
        return loadedSections.getValue();
    }
}
