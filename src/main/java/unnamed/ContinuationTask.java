/*
 * Bundles three arguments and a numeric kind into one callback whose run method uses the kind to
 * pick one of twenty-six unrelated actions. The actions include launching lambdas in a scope,
 * dispatching workspace events, toggling inline text markers, resuming pending view requests,
 * restoring composer state, saving notification overrides and converting a picked date. The
 * constructors only store values, and nothing runs until run is called. Each case casts first,
 * second and third back to the types it expects, so the kind passed in must match the objects
 * supplied. Most cases return Unit; a few return a computed value.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.compose.runtime.Composition;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationTask implements ActionCallback {

    /**
     * Arguments for the selected action. Their real types depend on kind, and run casts them
     * without checking, so a mismatch fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run; any value outside 0 to 24 falls to the date-picker default.
     */
    public final int kind;

    /**
     * Prepares the timestamp action (kind 18): the callback, the time to format, and the key
     * handed on with it.
     */
    public ContinuationTask(kotlin.jvm.functions.Function2 v, ZonedDateTime offsetDateTime, String key) {
        kind = 18;
        DateTimeFormatter iso_offset_date_time = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        this.first = v;
        this.second = offsetDateTime;
        this.third = key;
    }

    /**
     * Note the order: the callback is stored as second and the workspace as first, which is how
     * kinds 8 and 10 read them.
     */
    public ContinuationTask(ActionCallback callback, WorkspaceSync workspace, Object o, int i) {
        this.kind = i;
        this.second = callback;
        this.first = workspace;
        this.third = o;
    }

    /**
     * Prepares the composer-state action (kind 14); the content key is not stored.
     */
    public ContinuationTask(ComposerSlots composer, Composition composition, GroupSlot slot, ContentKey contentKey) {
        this.kind = 14;
        this.first = composer;
        this.second = composition;
        this.third = slot;
    }

    /**
     * General form: the arguments are stored in the order given, so the kind alone decides how
     * they are read.
     */
    public ContinuationTask(Object o, Object o1, Object o2, int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }

    /**
     * Performs the action for kind. The cases share nothing but the three stored arguments, and
     * each one finishes on its own.
     */
    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.second;
                NotificationItem notificationItem = (NotificationItem) this.third;
                // The feed lambda is launched in the workspace's scope rather than run here, so
                // run returns before that work completes.
                BiAction.start(workspace.scope, null, null, new ActivityFeedLambda(activityFeedViewModel, notificationItem, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.second;
                ActivitySection activitySection = (ActivitySection) this.third;
                BiAction.start(workspace.scope, null, null, new SectionLambda(activityFeedViewModel, activitySection, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Guard guard = (Guard) this.first;
                GuardHolder holder = (GuardHolder) this.second;
                Slot slot = (Slot) this.third;
                guard.release();
                AtomicInteger ownerState = (OwnerState) holder.state;
                int lowByte = slot.kind;
                int state, currentOwnerType;
                do {
                    state = ownerState.get();
                    currentOwnerType = (state >>> 0x1b) & 0xf;
                } while (!ownerState.compareAndSet(state, (currentOwnerType == lowByte) ? (state - 1) : state));
                return Unit.INSTANCE;
            }
            case 3: {
                Gate gate = (Gate) this.first;
                CoroutineScope scope2 = (CoroutineScope) this.second;
                androidx.compose.runtime.MutableState showJoinButton = (androidx.compose.runtime.MutableState) this.third;
                if (gate.check()) {
                    BiAction.start(scope2, null, null, new GateLambda(gate, null, 0), 3);
                    showJoinButton.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Coordinator coordinator = (Coordinator) this.first;
                // resolve yields the bounds to bring into view, or null; with null nothing is
                // placed and null is returned.
                Bounds bounds2 = Coordinator.resolve(coordinator, (LocalRequest) this.second, (Source) this.third);
                Object placed = null;
                if (bounds2 != null) {
                    Owner responder = coordinator.responder;
                    // A viewport size of -1 goes with the message below: it marks a responder
                    // whose parents are not yet placed.
                    if (PackedSize.sameAs(responder.viewportSize, -1L)) {
                        Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    placed = bounds2.place(responder.offsetOf(bounds2, responder.size(), 0L) ^ 0x8000000080000000L);
                }
                return placed;
            }
            case 5: {
                Context receiver = (Context) this.first;
                Link url = (Link) this.second;
                CompletableDeferred cb = (CompletableDeferred) this.third;
                String urlStr = ((LinkUrl) url).url;
                // getClass throws a NullPointerException when the context is null, before any URL
                // is checked.
                receiver.getClass();
                RegexPattern pattern = UrlValidator.PATTERN;
                // Only links that pass validation are opened.
                if (UrlValidator.matches(urlStr)) {
                    try {
                        Uri uri = Uri.parse(urlStr);
                        receiver.startActivity(new Intent(Intent.ACTION_VIEW, uri)
                                .addCategory(Intent.CATEGORY_BROWSABLE)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException ignored) {
                        // No browser installed; swallow.
                    } catch (SecurityException ignored) {
                        // Treat as silent no-op.
                    }
                }
                // The callback completes whether the link was opened, rejected by validation or
                // had no activity to handle it.
                cb.complete(null);
                return Unit.INSTANCE;
            }
            case 6: {
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                Selection selection2 = (Selection) this.second;
                androidx.compose.runtime.MutableState subMenuMessageId2 = (androidx.compose.runtime.MutableState) this.third;
                // The submenu is cleared first, so it closes even when the later steps change
                // nothing.
                subMenuMessageId2.setValue(null);
                String name = selection2.name;
                // This is the key checked against the collapsed set; for example, a selection
                // named work gives custom:work.
                String keyName = "custom:".concat(name);
                RegexPattern pattern = RoomEditor.pattern;
                JsonElement collapsed = null;
                JsonElement custom = workspace.localStore.readObject("prefs");
                if (custom != null) {
                    collapsed = (JsonElement) custom.asMap().get("rail.collapsed");
                }

                // The key is toggled only when it is already in the stored rail.collapsed set;
                // when it is absent, no toggle happens.
                if (JsonValues.stringSet(collapsed).contains(keyName)) {
                    workspace.toggle(keyName);
                }
                // The Collapse event is dispatched in every case, after the stored set has been
                // handled.
                workspace.dispatch(new Collapse(name, 7));
                return Unit.INSTANCE;
            }
            case 7: {
                ActionCallback callback = (ActionCallback) this.first;
                Action action2 = (Action) this.second;
                Conversation conversation8 = (Conversation) this.third;
                // The callback runs before the action, so its effect is in place when the
                // conversation id is handed on.
                callback.invoke();
                action2.invoke(conversation8.id);
                return Unit.INSTANCE;
            }
            case 8: {
                ActionCallback callback2 = (ActionCallback) this.second;
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                Conversation conversation7 = (Conversation) this.third;
                callback2.invoke();
                workspace.dispatch(new Select(12, conversation7));
                return Unit.INSTANCE;
            }
            case 9: {
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                RailEntry entry = (RailEntry) this.second;
                // A section's sort choice (ChatMenuContent's section menu) is stored with the section.
                new ConversationEditing(workspace).setSort(entry.target.key().substring("custom:".length()), (SortOrder) this.third);
                return Unit.INSTANCE;
            }

            case 10: {
                ActionCallback callback3 = (ActionCallback) this.second;
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                RailEntry entry = (RailEntry) this.third;
                callback3.invoke();
                workspace.toggle(entry.target.key());
                return Unit.INSTANCE;
            }
            case 11: {
                InlineStyle style = (InlineStyle) this.first;
                FocusTarget focus = (FocusTarget) this.second;
                androidx.compose.runtime.MutableState selectionShared = (androidx.compose.runtime.MutableState) this.third;
                // The shared value holds the text and a packed selection, with the start in the
                // high 32 bits and the end in the low 32 bits.
                String text = ((Selection2) selectionShared.getValue()).annotated.text;
                long selection = ((Selection2) selectionShared.getValue()).selection;
                int noRange = TextRanges.NONE;
                int start = (int) (selection >> 32);
                int end = (int) (((Selection2) selectionShared.getValue()).selection & 0xffffffffL);
                text.getClass();
                style.getClass();
                String marker = style.marker;
                // min and max let a backward selection (start after end) work, and clamping keeps
                // both ends inside the text.
                int from = MathUtils.clamp(Math.min(start, end), 0, text.length());
                int to = MathUtils.clamp(Math.max(start, end), 0, text.length());
                InlineStyle italic = InlineStyle.ITALIC;
                Edit edit = null;
                // The selection already sits between a pair of markers: remove them.
                if (to > from && from >= marker.length() && marker.length() + to <= text.length()
                        && StringOps.regionMatches(from - marker.length(), 0, marker.length(), text, marker, false)
                        && StringOps.regionMatches(to, 0, marker.length(), text, marker, false)) {
                    // The bounds checks in the condition keep both regionMatches calls inside the
                    // text before they compare markers.
                    int openAt = from - marker.length();
                    // An italic marker next to another '*' belongs to bold text.
                    boolean partOfBold = style == italic
                            && (openAt > 0 && text.charAt(openAt - 1) == '*'
                                    || to + 1 < text.length() && text.charAt(to + 1) == '*');
                    // When the markers are part of bold text, the pair is left in place and the
                    // cases below are tried instead.
                    if (!partOfBold) {
                        // Example: text a*b*c with the italic marker * and b selected (from 2, to
                        // 3). The markers sit at 1 and 3, and the neighbours a and c are not
                        // stars, so the text becomes abc with b still selected at 1 to 2.
                        String unwrapped = text.substring(0, from - marker.length()) + text.substring(from, to)
                                + text.substring(marker.length() + to);
                        edit = new Edit(from - marker.length(), unwrapped, to - marker.length());
                    }
                }
                // Reached when no surrounding pair was removed, including the bold case above.
                if (edit == null) {
                    String selected = text.substring(from, to);
                    // The selection must be at least two markers plus one character long. For
                    // italic it must not start or end with a double star, so bold text gets
                    // wrapped instead of stripped.
                    if (selected.length() >= marker.length() * 2 + 1 && StringOps.startsWith(selected, marker, false)
                            && StringOps.endsWith(selected, marker, false)
                            && (style != italic || !StringOps.startsWith(selected, "**", false) && !StringOps.endsWith(selected, "**", false))) {
                        // The selection includes its own markers: strip them.
                        String inner = selected.substring(marker.length(), selected.length() - marker.length());
                        // Example: x**y**z with the bold marker ** and 1 to 6 selected (**y**)
                        // gives xyz, with y selected at 1 to 2.
                        String stripped = text.substring(0, from) + inner + text.substring(to);
                        edit = new Edit(from, stripped, inner.length() + from);
                    } else {
                        // Otherwise wrap the selection in markers.
                        String wrapped = text.substring(0, from) + marker + selected + marker + text.substring(to);
                        // Example: abc with b selected (1 to 2) and the marker ** gives a**b**c,
                        // with the selection moved to 3 to 4 so it stays on b.
                        edit = new Edit(marker.length() + from, wrapped, marker.length() + to);
                    }
                }
                // The new selection is packed back into one long and stored with the new text,
                // then focus is requested on the target.
                long range = Encoding.rangeOf(edit.start, edit.end);
                String newText = edit.text;
                selectionShared.setValue(new Selection2(4, range, newText));
                FocusTarget.request(focus);
                return Unit.INSTANCE;
            }
            case 12: {
                FilterHost host = (FilterHost) this.first;
                ListChange listChange = (ListChange) this.second;
                ConversationList conversationList = (ConversationList) this.third;
                ConversationFilter filter = host.filter;
                // getClass throws when the host's filter is null.
                filter.getClass();
                List conversations = listChange.items();
                // This case returns the filter's result instead of Unit.
                return filter.visible(conversationList.state.visibleIds, conversations);
            }
            case 13: {
                Owner owner = (Owner) this.first;
                ResultHolder layoutResult = (ResultHolder) this.second;
                Measured measured = (Measured) this.third;
                // Requests are checked newest first, starting from the end of the queue.
                RequestQueue queue = owner.requests;
                while (true) {
                    GrowableArray vector = queue.items;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    // Each request's bounds are computed afresh here, and a null result counts as
                    // in view.
                    Bounds last = (Bounds) ((PendingRequest) vector.content[size]).bounds.run();
                    boolean inView;
                    if (last == null) {
                        inView = true;
                    } else {
                        inView = Owner.isInView(owner, last, 0L, 0L, 3);
                    }
                    // The loop stops at the first request that is still out of view, leaving it
                    // and all older requests queued.
                    if (!inView) {
                        break;
                    }
                    // Removes the last element, which is the request just checked, and resumes its
                    // waiting continuation.
                    GrowableArray current = queue.items;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Tracking of the focused child ends once its bounds are in view.
                if (owner.trackingFocusedChild) {
                    Bounds rect = (Bounds) owner.focusedChildBounds.run();
                    if (rect != null && Owner.isInView(owner, rect, 0L, 0L, 3)) {
                        owner.trackingFocusedChild = false;
                    }
                }
                // The relocation offset is stored only after the queue has been drained as far as
                // possible.
                layoutResult.value = Owner.relocationOffset(owner, measured, 0L);
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerSlots composer = (ComposerSlots) this.first;
                Composition composition = (Composition) this.second;
                GroupSlot slot = (GroupSlot) this.third;
                ComposeState composerImpl = composer.state;
                Composition previousComposition = composerImpl.composition;
                // The nested try blocks restore state in reverse order of saving: first inserting,
                // then the slot, invalidations and local scopes, and last the composition.
                try {
                    composerImpl.composition = composition;
                    GroupSlot previousSlot = composer.slot;
                    int[] previousInvalidations = composer.invalidations;
                    ScopeMap previousLocalScopes = composer.localScopes;
                    // Invalidations and local scopes are cleared for the duration; the previous
                    // values are kept only in the locals above.
                    composer.invalidations = null;
                    composer.localScopes = null;
                    try {
                        composer.slot = slot;
                        boolean previousInserting = composerImpl.inserting;
                        try {
                            composerImpl.inserting = false;
                            // Always fails; the saved state is restored on the way out.
                            throw null;
                        } finally {
                            composerImpl.inserting = previousInserting;
                        }
                    } finally {
                        composer.slot = previousSlot;
                        composer.invalidations = previousInvalidations;
                        composer.localScopes = previousLocalScopes;
                    }
                } finally {
                    composerImpl.composition = previousComposition;
                }
            }

            case 15: {
                ConstraintTracker manager = (ConstraintTracker) this.first;
                ConnectivityManager connManager = (ConnectivityManager) this.second;
                NetworkObserver callback = (NetworkObserver) this.third;
                // unregisterNetworkCallback throws IllegalArgumentException for a callback that is
                // not registered, hence the registered check.
                if (manager.registered) {
                    Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connManager.unregisterNetworkCallback(callback);
                }
                return Unit.INSTANCE;
            }

            case 16: {
                kotlin.Lazy lazyFriends = (kotlin.Lazy) this.first;
                TeamModel team = (TeamModel) this.second;
                androidx.compose.foundation.lazy.LazyItemScope navController = (androidx.compose.foundation.lazy.LazyItemScope) this.third;
                // The lazy friends list is resolved once, and the same list goes into both the
                // screen state and the paired state.
                FriendsList friendsList = (FriendsList) lazyFriends.getValue();
                return new TeamScreenState(team, friendsList, navController, new PairedState((MemberInfo) team.context.currentUser.getValue(), friendsList));
            }

            case 17: {
                Action action = (Action) this.first;
                Candidate room = (Candidate) this.second;
                androidx.compose.runtime.MutableState message = (androidx.compose.runtime.MutableState) this.third;
                // The input is cleared before the action runs.
                message.setValue("");
                action.invoke(room);
                return Unit.INSTANCE;
            }

            case 18: {
                kotlin.jvm.functions.Function2 v = (kotlin.jvm.functions.Function2) this.first;
                DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                ZonedDateTime zonedDateTime = (ZonedDateTime) this.second;
                String messageId = (String) this.third;
                // withNano(0) drops the fractional seconds, so the formatted text stops at whole
                // seconds followed by the offset.
                String formattedTimestamp = formatter.format(zonedDateTime.withNano(0));

                formattedTimestamp.getClass();
                v.invoke(formattedTimestamp, messageId);
                return Unit.INSTANCE;
            }

            case 19: {
                ChatMessage replyMessage = (ChatMessage) this.first;
                Action action = (Action) this.second;
                androidx.compose.runtime.MutableState sharedConfigFlow = (androidx.compose.runtime.MutableState) this.third;

                // Sends when the text is not blank or the reply has an attachment; with an
                // attachment and blank text, the trimmed empty string is sent.
                if (!StringTrimmer.isBlank((String) sharedConfigFlow.getValue()) || replyMessage.attachmentPath != null) {
                    action.invoke(StringTrimmer.trim((String) sharedConfigFlow.getValue()).toString());
                }

                return Unit.INSTANCE;
            }

            case 20: {
                WorkspaceSync workspace = (WorkspaceSync) this.first;
                ChatMessage message2 = (ChatMessage) this.second;
                Reaction d2 = (Reaction) this.third;
                workspace.react(message2, d2.emoji);
                return Unit.INSTANCE;
            }

            case 21: {
                ToolbarState t0 = (ToolbarState) this.first;
                CoroutineScope scope2 = (CoroutineScope) this.second;
                ToolbarState toolbarState = (ToolbarState) this.third;
                // The lambda is launched only when the anchors include Expanded, and this case
                // returns true either way.
                if ((Boolean) t0.draggable.anchors.hasAnchorFor(ToolbarValue.Expanded)) {
                    BiAction.start(scope2, null, null, new ToolbarLambda(toolbarState, null, 6), 3);
                }
                return true;
            }
            case 22: {
                ScrollAnchor anchor = (ScrollAnchor) this.first;
                Timeline timeline = (Timeline) this.second;
                PageSource pages = (PageSource) this.third;
                // With an anchor, the timeline first scrolls by the gap between the anchor's
                // offset and the current offset, before the visible entries are read.
                if (anchor != null) {
                    timeline.scrollBy(timeline.offsetOf(anchor) - timeline.offset);
                }
                List visible = Timelines.visibleEntries(timeline, null, timeline.offset, null);
                TimelineEntry lastEntry = (TimelineEntry) Lists.lastOrNull(visible);
                Integer groupId;
                if (lastEntry != null) {
                    groupId = lastEntry.groupId;
                } else {
                    groupId = null;
                }
                // With no visible entries groupId is null, and the following items are kept
                // unchanged.
                List following = pages.itemsAfter(groupId);
                if (groupId != null && !following.isEmpty()) {
                    // The first following item is replaced by a new entry with its position, a
                    // null second value and the last visible group id. For example, group 7 with
                    // following [h at 12, r1, r2] gives [entry(12, null, 7), r1, r2].
                    TimelineEntry head = (TimelineEntry) Lists.first(following);
                    List rest = Lists.tail(following);
                    int position = head.position;
                    following = Lists.plus(kotlin.collections.CollectionsKt.listOf(new TimelineEntry(position, null, groupId)), rest);
                }
                ArrayList merged = Lists.plus(visible, following);
                boolean hasMore = pages.hasMore();
                // The page holds the visible entries and then the following ones, along with
                // whether more can be loaded.
                return new TimelinePage(merged, hasMore);
            }
            case 23: {
                OrgItem orgItem = (OrgItem) this.first;
                Organization org = (Organization) this.second;
                androidx.compose.runtime.MutableState pollExpanded = (androidx.compose.runtime.MutableState) this.third;
                // The expanded flag is cleared before the mute change is launched.
                pollExpanded.setValue(Boolean.FALSE);
                OrgManager manager = OrgManager.INSTANCE;
                String orgId = orgItem.id;
                // The mute state is flipped: a muted organization is unmuted, and an unmuted one
                // is muted.
                boolean enabled = !org.muted;
                orgId.getClass();
                BiAction.start(OrgManager.scope, null, null, new PinLambda(orgId, enabled, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                Organization org2 = (Organization) this.first;
                QuietWindow localOverride = (QuietWindow) this.second;
                NotificationSettings bundled = (NotificationSettings) this.third;

                PushManager pm = PushManager.INSTANCE;
                String id = org2.id;
                QuietWindow stored = pm.getQuietWindow(id);
                QuietWindow current = bundled.quiet;
                QuietWindow effective;
                // The stored override wins only when it exists, differs from the local override
                // and has a later since than the bundled window. With no bundled window, any since
                // above Long.MIN_VALUE counts as later.
                if (stored != null && !stored.equals(localOverride) && stored.start > (current != null ? current.start : Long.MIN_VALUE)) {
                    effective = stored;
                } else {
                    effective = current;
                }

                SharedPreferences.Editor http2Override = AppContext.getPrefs().edit();
                String key = "notify_quiet:".concat(id);
                // With no effective window the key is removed instead of being written empty.
                if (effective == null) {
                    http2Override.remove(key);
                } else {
                    long since = effective.start;
                    Long utc = effective.end;
                    // Stored as since:until, with until left empty when it is null; for example,
                    // since 100 with no until gives 100:.
                    http2Override.putString(key, since + ":" + String.valueOf(utc != null ? utc : ""));
                }
                // apply updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                http2Override.apply();
                return Unit.INSTANCE;
            }
            default: {
                DatePickerState swatch = (DatePickerState) this.first;
                ActionCallback onCancel = (ActionCallback) this.second;
                Action marker = (Action) this.third;
                // A null selection means no date was picked, so the cancel callback runs instead.
                Number start = swatch.selectedMillis();
                if (start != null) {
                    // floorDiv by the milliseconds in a day gives the UTC epoch day and rounds
                    // negative values down: -1 ms gives day -1, not 0.
                    LocalDate dayUtc = LocalDate.ofEpochDay(Math.floorDiv(start.longValue(), 86400000L));
                    dayUtc.getClass();
                    marker.invoke(dayUtc);
                } else {
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
