/*
 * The coroutine that uploads a chosen picture as the user's avatar (kind 8): AvatarUpload does
 * the work; when it ends the view model is no longer busy and shows the error, or nothing once it
 * worked. job is the work the upload was started beside.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class CoroutineLambda implements c71 {
    public final CoroutineViewModel viewModel;
    public final WorkspaceSync workspace;
    public final Job job;
    public final Context context;
    public final Uri uri;
    public final int kind;

    public CoroutineLambda(CoroutineViewModel viewModel, WorkspaceSync workspace, Job job, Context context, Uri uri, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.workspace = workspace;
        this.job = job;
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return AvatarUpload.upload(workspace, context, uri, message -> {
            viewModel.setEnabled(false);
            viewModel.pendingState.setValue(message);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
