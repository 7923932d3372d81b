/*
 * One function object with two jobs, chosen by the constructor used. Variant 0 handles a new
 * TextFieldValue. It compares the state with the previous one held in first; when a deletion cuts into
 * a mention, it widens the edit to cover the whole mention. It then stores the result back in
 * first and starts a throttled CopyContinuation. Variant 1 fills a lazy column with fixed keyed
 * entries, one entry per conversation and an optional "older" entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemsBuilder implements y61 {

    public final Object source;
    public final Object extra;
    public final Account first;
    public final Account second;
    public final WorkspaceSync theme;
    public final int depth;
    /**
     * 0 for the text-change handler built from a Map and a Theme, 1 for the list builder built
     * from a List and a ListState; source and extra hold whichever pair applies.
     */
    public final int variant;

    public ItemsBuilder(final Map source, final Theme extra, final Account first, final Account second, final WorkspaceSync theme, final int depth) {
        this.variant = 0;
        this.source = source;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.theme = theme;
        this.depth = depth;
    }

    public ItemsBuilder(final List source, final ListState extra, final WorkspaceSync theme, final int depth, final Account first, final Account second) {
        this.variant = 1;
        this.source = source;
        this.extra = extra;
        this.theme = theme;
        this.depth = depth;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(final Object o) {
        switch (this.variant) {
            case 0: {
                final Map map = (Map) this.source;
                final Theme theme = (Theme) this.extra;
                TextFieldValue state = (TextFieldValue) o;
                final RegexPattern regex = MentionParser.fencedCodeBlockPattern;
                // first holds the previous TextFieldValue; its selection packs the start in the high 32
                // bits and the end in the low 32 bits.
                final Account value = this.first;
                final String text = ((TextFieldValue) value.getValue()).text.text;
                final long selection = ((TextFieldValue) value.getValue()).selection;
                final int $default = androidx.compose.ui.text.input.TextFieldValue.$stable;
                final int int1 = (int) (selection >> 32);
                final int int2 = (int) (((TextFieldValue) value.getValue()).selection & 0xFFFFFFFFL);
                final String text2 = state.text.text;
                final int int3 = (int) (state.selection >> 32);
                final Collection keySet = map.keySet();
                yj2 pair;
                found: {
                    // No characters were lost, so the incoming text and cursor are kept as they
                    // are.
                    if (text2.length() >= text.length()) {
                        pair = new yj2(text2, int3);
                    }
                    else {
                        // n is the count of removed characters. The removed range is tried in
                        // order: the old selection if it is non-empty, a range ending at new
                        // cursor + n, a range starting at the old selection start, and then the
                        // end of the shared prefix.
                        final int n = text.length() - text2.length();
                        final int min = Math.min(int1, int2);
                        final int max = Math.max(int1, int2);
                        IntRange range;
                        located: {
                            if (max <= min || (range = MentionParser.matchRange(n, min, max, text, text2)) == null) {
                                final int n2 = int3 + n;
                                range = MentionParser.matchRange(n, int3, n2, text, text2);
                                // The guess ending at new cursor + n is accepted only when that
                                // end equals the old cursor, as with a backspace; otherwise the
                                // next guess is tried.
                                if (range != null && n2 == min) {
                                    break located;
                                }
                                range = MentionParser.matchRange(n, min, min + n, text, text2);
                                if (range == null) {
                                    // Fall back to the end of the common prefix.
                                    int common;
                                    // The scan stops at the first differing index or at the end of
                                    // the new text; "abcd" against "abd" gives 2.
                                    for (common = 0; common < text2.length() && text.charAt(common) == text2.charAt(common); common++) {}
                                    range = MentionParser.matchRange(n, common, common + n, text, text2);
                                }
                            }
                        }
                        if (range == null) {
                            pair = new yj2(text2, int3);
                        }
                        else {
                            final int start = range.first;
                            int end = range.last;
                            // Mentions are searched in the old text using the map's keys. A
                            // mention overlaps when it starts before end + 1 and ends after start.
                            final Iterable mentions = MentionParser.findMentions(text, keySet);
                            final ArrayList overlapping = new ArrayList<>();
                            for (final Object mention : mentions) {
                                final MentionMatch span = (MentionMatch) mention;
                                if (span.start < end + 1 && span.end > start) {
                                    overlapping.add(mention);
                                }
                            }
                            if (!overlapping.isEmpty()) {
                                final int size = overlapping.size();
                                int index = 0;
                                while (index < size) {
                                    final MentionMatch span = (MentionMatch) overlapping.get(index);
                                    index++;
                                    // A mention lying inside start to end + 1 needs nothing. The
                                    // first one that reaches outside widens the range to cover
                                    // every overlapping mention. For example, range 6..7 and a
                                    // mention at 3..7 overlap (3 < 8, 7 > 6), but 3 < 6.
                                    if (span.start >= start && span.end <= end + 1) {
                                        continue;
                                    }
                                    // A mention is only partly deleted: remove it whole.
                                    final Iterator starts = overlapping.iterator();
                                    if (starts.hasNext()) {
                                        int firstStart = ((MentionMatch) starts.next()).start;
                                        while (starts.hasNext()) {
                                            final int nextStart = ((MentionMatch) starts.next()).start;
                                            if (firstStart > nextStart) {
                                                firstStart = nextStart;
                                            }
                                        }
                                        // The widened range runs from the smallest start among the
                                        // range and the overlapping mentions to the larger of end
                                        // + 1 and the largest mention end. In the example that is
                                        // 3..max(8, 7) = 8.
                                        final int expandedStart = Math.min(start, firstStart);
                                        end++;
                                        final Iterator ends = overlapping.iterator();
                                        if (ends.hasNext()) {
                                            int lastEnd = ((MentionMatch) ends.next()).end;
                                            while (ends.hasNext()) {
                                                final int nextEnd = ((MentionMatch) ends.next()).end;
                                                if (lastEnd < nextEnd) {
                                                    lastEnd = nextEnd;
                                                }
                                            }
                                            // The resulting text is the old text with the widened
                                            // range removed, and the cursor goes to expandedStart.
                                            final String expanded = kotlin.text.StringsKt.removeRange(text, expandedStart, Math.max(end, lastEnd)).toString();
                                            pair = new yj2(expanded, expandedStart);
                                            break found;
                                        }
                                        j01.e();
                                    }
                                    else {
                                        j01.e();
                                    }
                                    return null;
                                }
                            }
                            // Every overlapping mention lies inside the range, so the incoming
                            // edit is kept.
                            pair = new yj2(text2, int3);
                        }
                    }
                }
                final String s = (String) pair.e;
                final int n5 = ((Number) pair.f).intValue();
                // Unless Objects2.areEqual holds for the chosen text and the incoming text, the
                // state is rebuilt with the chosen text and a collapsed selection at n5.
                if (!Objects2.areEqual(s, state.text.text)) {
                    state = new TextFieldValue(s, UtilityHelpers.packTextRange(n5, n5));
                }
                // first always receives the final state, so the next change is compared against
                // it.
                value.setValue(state);
                final long currentTimeMillis = System.currentTimeMillis();
                if (state.text.text.length() > 0) {
                    final Account lastSync = this.second;
                    // second holds the millisecond time of the last start. With non-empty text, a
                    // new CopyContinuation starts at most once per 3000 ms. For example, with the
                    // last start at 10000, a call at 12500 does nothing, and a call at 13001
                    // starts one and stores 13001.
                    if (currentTimeMillis - ((Number) lastSync.getValue()).longValue() > 3000L) {
                        lastSync.setValue(currentTimeMillis);
                        ComposeStudioUi.startCoroutineWithDefaults(theme, null, null, new CopyContinuation(this.depth, null, this.theme), 3);
                    }
                }
                break;
            }
            default: {
                final List list = (List) this.source;
                final ListState workspaceSnapshot = (ListState) this.extra;
                final androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) o;
                // Variant 1 adds entries in a fixed order: "bottom", "pending", "live", one per
                // conversation keyed by its id, and then "older" only when olderFlag is true.
                LazyListBuilder.addItem($this$LazyColumn, "bottom", LazyHost.isVisible, 2);
                LazyListBuilder.addItem($this$LazyColumn, "pending", new ContentFlags(-1289882273, new PendingLambda(this.theme, this.depth), true), 2);
                LazyListBuilder.addItem($this$LazyColumn, "live", new ContentFlags(1548671968, new ComposeContentLambda(7, this.theme, workspaceSnapshot), true), 2);
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final ListEntry conversationRef = (ListEntry) iterator.next();
                    // Each conversation entry receives the snapshot, the WorkspaceSync, depth and
                    // both Account fields.
                    LazyListBuilder.addItem($this$LazyColumn, conversationRef.getId(), new ContentFlags(1012002122, new AddMemberLambda(conversationRef, workspaceSnapshot, this.theme, this.depth, this.first, this.second), true), 2);
                }
                if ((Boolean) workspaceSnapshot.olderFlag.getValue()) {
                    LazyListBuilder.addItem($this$LazyColumn, "older", LazyHost.olderContent, 2);
                    break;
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
