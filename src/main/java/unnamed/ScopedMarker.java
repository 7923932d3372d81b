/*
 * Declares no members beyond Density (the pointer-input scope's base), so it acts purely as a type.
 */
package unnamed;

public interface ScopedMarker extends androidx.compose.ui.unit.Density {
}
