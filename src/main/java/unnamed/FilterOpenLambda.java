/*
 * A filter chip's open callback: hands the chip's picker (kind 4 people, 5 conversation, 6 dates)
 * to the screen's open-picker callback.
 */
package unnamed;

import kotlin.Unit;

public final class FilterOpenLambda implements ActionCallback {
    public final Action onOpenPicker;
    public final int kind;

    public FilterOpenLambda(Action onOpenPicker, int kind) {
        this.onOpenPicker = onOpenPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpenPicker.invoke(kind == 4 ? SearchEvent.FROM : kind == 5 ? SearchEvent.IN : SearchEvent.DATE);
        return Unit.INSTANCE;
    }
}
