/*
 * The selection container's state as UtilityHelpers.textFieldContent keeps it: foundation's
 * SelectionManager over the container's registrar, and the values each composition hands it
 * (haptics in layoutDirection, the copy and change callbacks, the platform selection behaviours in
 * toolbar, the coroutine scope), which updateHandles passes on to the manager once they are all set.
 */
package unnamed;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class EditorHolder {
    public final SelectionManager manager;
    public final FocusRequester focusRequester;
    public HapticFeedback layoutDirection;
    public Function1 onCopy;
    public Function1 onChange;
    public PlatformSelectionBehaviors toolbar;
    public CoroutineScope scope;

    public EditorHolder(SelectionRegistrarImpl registrar) {
        this.manager = new SelectionManager(registrar);
        this.focusRequester = manager.getFocusRequester();
    }

    public void setState(Selection selection) {
        manager.setSelection(selection);
    }

    public void updateHandles() {
        manager.setHapticFeedBack(layoutDirection);
        manager.setOnCopyHandler(onCopy);
        manager.setOnSelectionChange(onChange);
        manager.setPlatformSelectionBehaviors$foundation_release(toolbar);
        manager.setCoroutineScope$foundation_release(scope);
    }

    public LayoutCoordinates getLayoutCoordinates() {
        return manager.getContainerLayoutCoordinates();
    }

    public boolean isFocused() {
        return manager.getHasFocus();
    }

    public Selection getSelection() {
        return manager.getSelection();
    }
}
