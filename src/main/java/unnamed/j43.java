/*
 * WorkManager's rescheduling step under the code's name j43: when a work id finishes, each
 * scheduler drops that work spec and the eligible work is scheduled again on all of them.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class j43 implements Runnable {
    public final List<Scheduler> schedulers;
    public final WorkGenerationalId id;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public j43(List schedulers, WorkGenerationalId id, Configuration configuration, WorkDatabase workDatabase) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public void run() {
        for (Scheduler scheduler : schedulers) {
            scheduler.cancel(id.getWorkSpecId());
        }
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}
