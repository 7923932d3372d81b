/*
 * A logger that writes each event's message to the inherited sink, at the level Levels.of maps
 * from its verbosity.
 */
package unnamed;

public class EventLogger extends BaseLogger {
  public EventLogger() {}

  @Override public void logEvent(int verbosity, Event event) {
    Logs.write(sink, Levels.of(verbosity), event.message());
  }

  public EventLogger(LogTarget target) {
    super(target);
  }
}
