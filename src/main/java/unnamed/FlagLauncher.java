/*
 * Callback that sets a shared flag to true and then launches a coroutine in the given scope for a
 * workspace. Mode 0 starts LoadCoroutine, and any other mode starts FlagCoroutine with the same
 * owner and flag.
 */
package unnamed;

import kotlin.Unit;

public final class FlagLauncher implements ActionCallback {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Account flag;
    public final WorkspaceSync owner;

    public FlagLauncher(kotlinx.coroutines.CoroutineScope scopeHolder, Account mutableFlag, WorkspaceSync workspaceSync, int mode) {
        this.mode = mode;
        // Mode 1 falls through to the default branch. Reading BaselineProfileMetadata.INSTANCE only triggers
        // that class's static initialization.
        switch (mode) {
            case 1:
                BaselineProfileMetadata scopeOwner = BaselineProfileMetadata.INSTANCE;
            default:
                this.scope = scopeHolder;
                this.flag = mutableFlag;
                this.owner = workspaceSync;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                WorkspaceSync owner = this.owner;
                Account flag = this.flag;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                // The flag is set to true before the coroutine is started, and the same flag
                // object is handed to that coroutine.
                flag.setValue(Boolean.TRUE);
                ComposeStudioUi.startCoroutineWithDefaults(scope, null, null, new LoadCoroutine(owner, flag, null, 0), 3);
                return unit;
            default:
                BaselineProfileMetadata scopeOwner = BaselineProfileMetadata.INSTANCE;
                Unit unit2 = Unit.INSTANCE;
                WorkspaceSync owner2 = this.owner;
                Account flag2 = this.flag;
                kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                flag2.setValue(Boolean.TRUE);
                ComposeStudioUi.startCoroutineWithDefaults(scope2, null, null, new FlagCoroutine(owner2, flag2, null), 3);
                return unit2;
        }
    }
}
