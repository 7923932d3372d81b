/*
 * On each ExecutionListener.onExecuted callback for a finished work id, wraps the workers list, that id, the scheduler
 * and the WorkDatabase in a j43 task and runs it on the executor; the needsReschedule flag is not
 * passed on.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishedListener implements androidx.work.impl.ExecutionListener {
    public final Executor executor;
    public final List workers;
    public final androidx.work.Configuration scheduler;
    public final WorkDatabase workDatabase;

    public WorkFinishedListener(Executor executor, List workers, androidx.work.Configuration scheduler, WorkDatabase workDatabase) {
        super();
        this.executor = executor;
        this.workers = workers;
        this.scheduler = scheduler;
        this.workDatabase = workDatabase;
    }

    @Override  // androidx.work.impl.ExecutionListener
    public final void onExecuted(androidx.work.impl.model.WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        j43 command = new j43(this.workers, workGenerationalId, this.scheduler, this.workDatabase);
        this.executor.execute(command);
    }
}
