/*
 * The app's navigation events: send publishes a NavigationRequest in _events, where the screen
 * collects it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Navigator {
    public static final MutableStateFlow<NavigationRequest> _events = StateFlowKt.MutableStateFlow(null);

    private Navigator() {
    }

    public static void send(NavigationRequest request) {
        _events.setValue(request);
    }
}
