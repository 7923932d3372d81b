/*
 * Builds a RoundRect whose four corners share one packed corner radius (x in the high 32 bits, y
 * in the low 32 bits, each a float's bits).
 */
package unnamed;

public final class RoundRects {
    private RoundRects() {
    }

    public static RoundRect create(float left, float top, float right, float bottom, long cornerRadius) {
        return new RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }
}
