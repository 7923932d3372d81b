/*
 * Base of the tasks that keep the TaskConfig they are made with (DispatchProcessor).
 */
package unnamed;

public abstract class BaseTask {
    public final TaskConfig config;

    public BaseTask(TaskConfig config) {
        this.config = config;
    }
}
