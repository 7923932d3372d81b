/*
 * Computes fixed viewing-condition parameters for a color appearance model once, in a static
 * block, and stores them in DEFAULT. The white point is converted by the 3×3 matrix into channel
 * responses. These feed the degree of adaptation, the per-channel discount factors, the
 * luminance-level factor fl and the achromatic response of white aw.
 */
package unnamed;

public final class ViewingConditions {
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;
    public static final ViewingConditions DEFAULT;
    static {
        final float[] whitePoint = CloseIcons.whitePoint;
        final float la = (float) (CloseIcons.luminance() * 63.66197723675813 / 100.0);
        final float[][] matrix = CloseIcons.matrix;
        final float rT = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        final float gT = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        final float bT = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];
        // The degree of adaptation d is clamped to 0..1 on the next line, so each rgbD factor lies
        // between 1 (d 0) and 100 divided by its channel response (d 1).
        float d = (1.0f - (float) Math.exp((-la - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        d = (d > 1.0f) ? 1.0f : (d < 0.0f) ? 0.0f : d;

        final float rD = 100.0f / rT * d + 1.0f - d;
        final float gD = 100.0f / gT * d + 1.0f - d;
        final float bD = 100.0f / bT * d + 1.0f - d;
        final float[] rgbD = new float[]{rD, gD, bD};
        // k4 blends two terms; for example, la 0 gives k 1, k4 1, and fl equal to la, which is 0.
        float k = 1.0f / (5.0f * la + 1.0f);
        float k4 = k * k * k * k;
        final float fl = 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(la * 5.0) + k4 * la;

        // n divides luminance() by the white point's second component, and both z and nbb are
        // derived from it.
        final float n = CloseIcons.luminance() / whitePoint[1];
        final float z = 1.48f + (float)Math.sqrt((double)n);

        final float nbb = 0.725f / (float)Math.pow((double)n, 0.2);
        final float[] rgbAFactors = new float[]{
                (float)Math.pow(rgbD[0] * fl * rT / 100.0, 0.42),
                (float)Math.pow(rgbD[1] * fl * gT / 100.0, 0.42),
                (float)Math.pow(rgbD[2] * fl * bT / 100.0, 0.42)
        };
        // Each adapted response is compressed by x/(x+27.13), so it stays below 400, before aw
        // sums them with weights 2, 1 and 0.05.
        final float rA = 400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f);
        final float gA = 400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f);
        final float bA = 400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f);
        final float aw = ((2.0f * rA + gA + 0.05f * bA) * nbb);
        // ncb reuses nbb, c and nc are fixed at 0.69 and 1.0, and fLRoot is the fourth root of fl.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float)Math.pow((double) fl, 0.25), z);
    }


    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }
}
