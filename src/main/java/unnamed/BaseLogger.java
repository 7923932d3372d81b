/*
 * Base of the event loggers: logEvent writes an event at a verbosity to sink, the target given at
 * construction (the app's tag "Hilo" by default).
 */
package unnamed;

public abstract class BaseLogger {
    public final LogTarget sink;

    public BaseLogger() {
        this(new LogTarget("Hilo"));
    }

    public BaseLogger(LogTarget target) {
        this.sink = target;
    }

    public abstract void logEvent(int verbosity, Event event);
}
