/*
 * What a drag gesture reports: its start (the pointer position, packed), each move (the change,
 * packed), and its end or cancellation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragCallbacks {
    public final Function1 onStart;
    public final Function1 onDrag;
    public final Function0 onEnd;
    public final Function0 onCancel;

    public DragCallbacks(Function1 onStart, Function1 onDrag, Function0 onEnd, Function0 onCancel) {
        this.onStart = onStart;
        this.onDrag = onDrag;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
    }
}
