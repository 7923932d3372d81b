/*
 * The app's navigation events: send publishes a NavigationRequest in _events, where the screen
 * collects it. backStack holds the pages opened over the home tabs (the top one last): navigateTo
 * opens one, goBack closes the top one (none open: nothing happens), replaceTop puts another in
 * the top one's place, and selectTab shows a home
 * tab (tab) with no page over it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Navigator {
    public static final MutableStateFlow<NavigationRequest> _events = StateFlowKt.MutableStateFlow(null);

    private Navigator() {
    }

    public static void send(NavigationRequest request) {
        _events.setValue(request);
    }

    public static final SnapshotStateList<Object> backStack = new SnapshotStateList<>();
    public static final MutableStateFlow<MainTab> tab = StateFlowKt.MutableStateFlow(MainTab.CHATS);

    public static void navigateTo(Object destination) {
        backStack.add(destination);
    }

    public static void goBack() {
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        }
    }

    public static void replaceTop(Object destination) {
        goBack();
        navigateTo(destination);
    }

    public static void selectTab(MainTab selected) {
        backStack.clear();
        tab.setValue(selected);
    }
}
