/*
 * Window bounds under the code's name fs: left a, top b, right c and bottom d, taken from a Rect;
 * equal when all four are.
 */
package unnamed;

import android.graphics.Rect;

public final class fs {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public fs(Rect rect) {
        this.a = rect.left;
        this.b = rect.top;
        this.c = rect.right;
        this.d = rect.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof fs)) {
            return false;
        }
        fs that = (fs) other;
        return a == that.a && b == that.b && c == that.c && d == that.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Bounds { [" + a + ',' + b + ',' + c + ',' + d + "] }";
    }
}
