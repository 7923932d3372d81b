/*
 * A record that a Sink sends in batches (Sink.sendAll).
 */
package unnamed;

public final class SinkRecord {
}
