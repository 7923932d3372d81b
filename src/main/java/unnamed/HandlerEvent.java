/*
 * The event that a Handler2 handles.
 */
package unnamed;

public final class HandlerEvent {
}
