/*
 * A callback marker with no members of its own (NoOpCallback implements it).
 */
package unnamed;

public interface Callback {
}
