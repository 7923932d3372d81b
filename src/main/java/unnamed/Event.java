/*
 * An event that an EventLogger logs by its message.
 */
package unnamed;

public interface Event {
    String message();
}
