/*
 * Receives an on/off flag; FlagHandler passes each one on to its holder's Handler.
 */
package unnamed;

public interface ToggleCallback {
    void sendFlag(boolean enable);
}
