/*
 * Pixels per dp on the screen: toPx turns dp into pixels and toDp pixels into dp.
 */
package unnamed;

public final class DensityScale {
    public final float density;

    public DensityScale(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
