/*
 * What a picker hands back: kind 0 a person's handle (the author filter), kind 1 a conversation
 * (the conversation filter); the holder's filters take it and the picker closes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PickerResultLambda implements Action {
    public final PushSettingsViewModel holder;
    public final MutableState eventState;
    public final int kind;

    public PickerResultLambda(PushSettingsViewModel holder, MutableState eventState, int kind) {
        this.holder = holder;
        this.eventState = eventState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        SearchFilter f = holder.filters();
        holder.getFilterState().setValue(kind == 0 ? new SearchFilter((String) picked, f.conversationId, f.since, f.until)
                : new SearchFilter(f.author, (long) ((Conversation) picked).id, f.since, f.until));
        eventState.setValue(null);
        return Unit.INSTANCE;
    }
}
