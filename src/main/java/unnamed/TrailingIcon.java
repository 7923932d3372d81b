/*
 * What an action row shows at its end: nothing, a chevron, or the mark of a link that opens
 * elsewhere.
 */
package unnamed;

public enum TrailingIcon {
    NONE,
    CHEVRON,
    EXTERNAL
}
