/*
 * The configuration a BaseTask is made with.
 */
package unnamed;

public final class TaskConfig {
}
