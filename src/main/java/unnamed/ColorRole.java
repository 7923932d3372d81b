/*
 * The colour roles of the app's colour scheme that design tokens refer to.
 */
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    OnSurface,
    OnSurfaceVariant,
    Surface,
    SecondaryContainer,
    OnSecondaryContainer,
    OutlineVariant
}
