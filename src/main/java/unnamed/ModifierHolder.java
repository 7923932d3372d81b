/*
 * Marker of the holders of shared defaults (DefaultsHolder2).
 */
package unnamed;

public interface ModifierHolder {
}
