/*
 * A filter chip's clear callback: hands on the filters with the chip's filter off (kind 0 the
 * author, 1 the conversation, 2 both dates).
 */
package unnamed;

import kotlin.Unit;

public final class FilterClearLambda implements ActionCallback {
    public final Action onFiltersChange;
    public final SearchFilter filters;
    public final int kind;

    public FilterClearLambda(Action onFiltersChange, SearchFilter filters, int kind) {
        this.onFiltersChange = onFiltersChange;
        this.filters = filters;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SearchFilter f = filters;
        onFiltersChange.invoke(kind == 0 ? new SearchFilter(null, f.conversationId, f.since, f.until)
                : kind == 1 ? new SearchFilter(f.author, null, f.since, f.until)
                : new SearchFilter(f.author, f.conversationId, null, null));
        return Unit.INSTANCE;
    }
}
