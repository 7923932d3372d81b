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

import java.util.Collections;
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
    public final MutableState<List<ScheduledMessage>> scheduledItems = state(Collections.<ScheduledMessage>emptyList());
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

    public Set<ActivitySection> getLoadedSections() {
        return loadedSections.getValue();
    }
}
