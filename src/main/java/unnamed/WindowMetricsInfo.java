/*
 * Pairs window bounds, kept as an fs, with a density. The Rect constructor wraps the rect in an
 * fs. getBounds builds a new Rect from the fs values a, b, c and d on every call, so changing the
 * returned Rect leaves the stored bounds as they were. Equality needs the exact class, bounds
 * equal by im1.q and density equal by float ==, and hashCode adds the density hash to 31 times the
 * bounds hash.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsInfo {
    public final fs bounds;
    public final float density;

    public WindowMetricsInfo(Rect rect, float density) {
        super();
        this.bounds = new fs(rect);
        this.density = density;
    }

    public WindowMetricsInfo(fs _bounds, float density) {
        super();
        this.bounds = _bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        fs bounds = this.bounds;
        bounds.getClass();
        return new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
    }

    @Override
    public final boolean equals(Object oOther) {
        if(this == oOther) {
            return true;
        }

        Class oClass = oOther == null ? null : oOther.getClass();
        if(!WindowMetricsInfo.class.equals(oClass)) {
            return false;
        }

        oOther.getClass();
        if(!im1.q(this.bounds, ((WindowMetricsInfo)oOther).bounds)) {
            return false;
        }

        return this.density == ((WindowMetricsInfo)oOther).density;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) + this.bounds.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("WindowMetrics(_bounds=").append(this.bounds).append(", density="), this.density, ')');
    }
}
