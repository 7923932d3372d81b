/*
 * Colour roles of the design tokens that the code names: Scrim, the dimming behind a modal sheet.
 */
package unnamed;

public enum m20 {
    Scrim
}
