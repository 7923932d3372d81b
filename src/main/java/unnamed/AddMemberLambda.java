/*
 * Bundles the captured arguments of three callbacks and runs the body chosen by kind in e. Kind 0
 * shows a member editor or a permission notice for a conversation, kind 1 wraps that body in a
 * section, and kind 2 renders one message-list entry as a date header, placeholder, count banner
 * or message row. Each body first passes the changed flags to v.S and only calls v.V when that
 * returns false. Otherwise it opens a branch with v.b0, renders, and closes the branch with
 * v.p(false).
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class AddMemberLambda implements d71 {
    /**
     * Fixed by the constructor as 0, 1 or 2. subject and context hold different types per kind,
     * and the cases of e cast them back.
     */
    public final int kind;
    public final Object subject;
    public final Object context;
    public final WorkspaceSync sync;
    public final int id;
    /**
     * In kind 2, firstState is read as the selected message id (an Integer or null), and
     * secondState is handed to a StateUpdate.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public AddMemberLambda(MemberPolicy policy, WorkspaceSync sync, Conversation conversation, int id, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        kind = 0;
        subject = policy;
        this.sync = sync;
        this.context = conversation;
        this.id = id;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Returns Unit on every path except a kind 2 entry of an unhandled type, which returns null.
     * composer must be a Composer and changed an Integer, because every case casts them.
     */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        // Compared by identity with what v.P returns. Only this sentinel, or a check that returns
        // true, leads to building a new callback and storing it with v.k0.
        Object empty = v70.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object context = this.context;
        Object subject = this.subject;
        boolean defaultFlag = false;
        switch (kind) {
            case 0 -> {
                MemberPolicy policy = (MemberPolicy) subject;
                Conversation conversation = (Conversation) context;
                Composer v = (Composer) composer;
                int flags = (Integer) changed;
                // The second argument is true unless bits 0x11 of flags equal exactly 16. So flags
                // 16 gives false, while 17 or 0 give true; the low bit goes as the first argument.
                if (v.S(flags & 1, (flags & 0x11) != 16)) {
                    // Roles at or above Role.ADMIN by compareTo get the editor; any lower role
                    // gets a notice.
                    if (((MemberRole) policy.role).compareTo(MemberRole.ADMIN) >= 0) {
                        v.b0(572521089);
                        WorkspaceSync sync = this.sync;
                        boolean syncChanged = v.h(sync);
                        int id = this.id;
                        // The non-short-circuit | runs both v.h(sync) and v.d(id) on every pass.
                        boolean invalid = syncChanged | v.d(id);
                        Object remembered = v.P();
                        if (invalid || remembered == empty) {
                            MemberChange change = new MemberChange(firstState, sync, secondState, id, 4);
                            v.k0(change);
                            remembered = change;
                        }
                        Components.MemberEditor(sync, conversation, (y61) remembered, v, 0);
                        v.p(false);
                    } else {
                        v.b0(572526207);
                        // The wording is chosen in order: channelHasAdmins first, then whether the
                        // conversation is a channel, else the text for the person who started it.
                        Components.Notice(policy.channelHasAdmins
                                ? Strings.localize("Only the channel's owner, its admins or a workspace admin can add or remove members.")
                                : conversation.isChannel()
                                ? Strings.localize("Only the channel's owner or a workspace admin can add or remove members.")
                                : Strings.localize("Only the person who started this conversation or a workspace admin can add or remove people."),
                                v, 0);
                        v.p(false);
                    }
                } else {
                    v.V();
                }
                return unit;
            }
            case 1 -> {
                Conversation conversation = (Conversation) context;
                MemberPolicy policy = (MemberPolicy) subject;
                Composer v = (Composer) composer;
                int flags = (Integer) changed;
                if (v.S(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                    // The section body is a MemberSection carrying the same conversation, sync,
                    // id, policy and both states, wrapped by h12.z; 390 and 2 are passed
                    // unchanged.
                    Components.Section(null, null, h12.z(1261910316, new MemberSection(conversation, this.sync, this.id, policy, firstState, secondState), v), v, 390, 2);
                } else {
                    v.V();
                }
                return unit;
            }
            default -> {
                ListEntry entry = (ListEntry) subject;
                ListState listState = (ListState) context;
                Composer v = (Composer) composer;
                int flags = (Integer) changed;
                if (v.S(flags & 1, (flags & 0x11) != 16)) {
                    // An entry dated today reads Today and one a day earlier reads Yesterday.
                    // Other dates in the current year show weekday, day and full month name
                    // without the year. Dates in other years use the locale's full style, which
                    // includes the year.
                    if (entry instanceof DateEntry) {
                        v.b0(1871432012);
                        DateTimeFormatter formatter = Dates.formatter;
                        LocalDate date = ((DateEntry) entry).date;
                        Instant instant = Instant.now();
                        // Today is taken from the current instant in the zone from Dates.zone, so
                        // the same entry can get a new label when rendered after midnight.
                        LocalDate today = instant.atZone(Dates.zone()).toLocalDate();
                        String label;
                        if (date.equals(today)) {
                            label = Strings.localize("Today");
                        } else if (date.equals(today.minusDays(1L))) {
                            label = Strings.localize("Yesterday");
                        } else {
                            if (date.getYear() == today.getYear()) {
                                label = DateTimeFormatter.ofPattern("EEEE, d MMMM").format(date);
                            } else {
                                label = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(date);
                            }
                        }
                        MessageList.DateHeader(label, v, 0);
                        v.p(false);
                    } else if (entry.equals(PlaceholderEntry.INSTANCE)) {
                        v.b0(1871433910);
                        MessageList.Placeholder(0, v);
                        v.p(false);
                    } else {
                        boolean isCount = entry instanceof CountEntry;
                        WorkspaceSync sync = this.sync;
                        int id = this.id;
                        if (isCount) {
                            v.b0(-2115046602);
                            Widgets.Divider(null, v, 0, 1);
                            Integer count = ((CountEntry) entry).count;
                            Boolean showAll = (Boolean) listState.showAll.getValue();
                            // All four checks run because of |, and any true result rebuilds the
                            // CountEntryEffect, which captures listState, sync, id and entry.
                            boolean invalid = v.h(listState) | v.h(sync) | v.d(id) | v.f(entry);
                            Object remembered = v.P();
                            if (invalid || remembered == empty) {
                                CountEntryEffect effect = new CountEntryEffect(listState, sync, id, entry, null);
                                v.k0(effect);
                                remembered = effect;
                            }
                            Banners.CountBanner(count, showAll, (c71) remembered, v);
                            v.p(false);
                        } else if (entry instanceof MessageEntry) {
                            v.b0(1871439480);
                            MessageEntry messageEntry = (MessageEntry) entry;
                            ChatMessage message = messageEntry.message;
                            boolean grouped = messageEntry.grouped;
                            // A row is selected only when firstState holds a non-null Integer
                            // equal to this message's id.
                            Integer selectedId = (Integer) firstState.getValue();
                            int messageId = messageEntry.message.id;
                            boolean selected = selectedId != null && selectedId.intValue() == messageId;
                            Object remembered = v.P();
                            // Built only when v.P returns the sentinel, with no input check, since
                            // it captures only secondState. The IdAction below is also rebuilt
                            // when v.d(id) is true.
                            if (remembered == empty) {
                                remembered = new StateUpdate(8, secondState);
                                v.k0(remembered);
                            }
                            y61 onSelect = (y61) remembered;
                            boolean idChanged = v.d(id);
                            Object rememberedAction = v.P();
                            if (idChanged || rememberedAction == empty) {
                                rememberedAction = new IdAction(id, 0);
                                v.k0(rememberedAction);
                            }
                            MessageList.MessageRow(sync, message, grouped, false, selected, onSelect, (y61) rememberedAction, v, 196608, 8);
                            v.p(false);
                        } else {
                            // An entry of any other type closes its branch at once, calls j01.p
                            // and makes e return null.
                            v.b0(1871431184);
                            v.p(false);
                            j01.p();
                            unit = null;
                        }
                    }
                } else {
                    v.V();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 takes the same captures as kind 0, with the parameters in a different order.
     */
    public AddMemberLambda(Conversation conversation, WorkspaceSync sync, int id, MemberPolicy policy, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        kind = 1;
        this.context = conversation;
        this.sync = sync;
        this.id = id;
        subject = policy;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Kind 2 puts entry in subject and listState in context.
     */
    public AddMemberLambda(ListEntry entry, ListState listState, WorkspaceSync sync, int id, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        kind = 2;
        subject = entry;
        this.context = listState;
        this.sync = sync;
        this.id = id;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
