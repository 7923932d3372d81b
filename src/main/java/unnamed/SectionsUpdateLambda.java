/*
 * What the sections editor does with a changed list of sections: it becomes the sections state
 * that the conversation list reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SectionsUpdateLambda implements Action {
    public final WorkspaceSync sync;
    public final MutableState sectionsState;

    public SectionsUpdateLambda(WorkspaceSync sync, MutableState sectionsState) {
        this.sync = sync;
        this.sectionsState = sectionsState;
    }

    @Override
    public Object invoke(Object sections) {
        sectionsState.setValue(sections);
        return kotlin.Unit.INSTANCE;
    }
}
