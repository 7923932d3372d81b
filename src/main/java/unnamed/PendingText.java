/*
 * Text waiting to be put into the message composer; the composer takes it from value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PendingText {
    public static final MutableStateFlow<String> value = StateFlowKt.MutableStateFlow(null);

    private PendingText() {
    }
}
