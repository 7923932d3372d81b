/*
 * A pooled path with a reusable rectangle, used to hit-test points against drawn shapes. op
 * combines two regions into this one (0 difference, 1 intersection, 2 union, 3 xor, 4 reverse
 * difference); release returns the region, emptied, to RegionPool.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class Region {
    public final Path path = new Path();
    public RectF rect;

    public boolean op(Region first, Region second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        return path.op(first.path, second.path, op);
    }

    public void release() {
        path.reset();
        RegionPool.release(this);
    }
}
