/*
 * A preset of OffsetUtils: its kind, its axis (0 horizontal, 1 vertical) and an optional extra
 * value.
 */
package unnamed;

public final class OffsetSpec {
    public final int kind;
    public final int axis;
    public final Object extra;

    public OffsetSpec(int kind, int axis, Object extra) {
        this.kind = kind;
        this.axis = axis;
        this.extra = extra;
    }
}
