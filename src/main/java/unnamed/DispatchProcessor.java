/*
 * Task subclass that passes its config to BaseTask and shares one class-wide Limiter, built with
 * 9.
 */
package unnamed;

public final class DispatchProcessor extends BaseTask {
    public final static Limiter defaultLimiter;

    public DispatchProcessor(TaskConfig config) {
        super(config);
    }

    static {
        defaultLimiter = new Limiter(9);
    }
}
