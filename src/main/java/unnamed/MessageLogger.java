/*
 * A logger of plain messages (NoOpLogger ignores them).
 */
package unnamed;

public interface MessageLogger {
    void log(String message);
}
