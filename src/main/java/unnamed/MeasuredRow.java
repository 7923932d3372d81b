/*
 * A measured row of a list: placeables holds its children's packed sizes (null before it has
 * any).
 */
package unnamed;

public final class MeasuredRow {
    public final PackedSizes placeables;

    public MeasuredRow(PackedSizes placeables) {
        this.placeables = placeables;
    }
}
