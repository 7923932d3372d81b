/*
 * Logger whose log ignores every message and does nothing for any input.
 */
package unnamed;

public final class NoOpLogger implements Logger {
    @Override
    public final void log(String message) {
    }
}
