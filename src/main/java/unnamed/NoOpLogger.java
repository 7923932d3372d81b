/*
 * Logger whose log ignores every message and does nothing for any input.
 */
package unnamed;

public final class NoOpLogger implements MessageLogger {
    @Override
    public final void log(String message) {
    }
}
