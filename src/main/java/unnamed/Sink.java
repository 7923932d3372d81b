/*
 * A destination for log output that accepts single lines or batches of records and reports whether
 * it is active.
 */
package unnamed;

public interface Sink {
  void publish(String line);
  void sendAll(SinkRecord... records);
  boolean isActive();
}
