/*
 * The named colour spaces the bitmap code compares with, read from the platform's definitions.
 * BT2020_HLG and BT2020_PQ exist from API 34 only and are null before.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;

/**
 * Each constant is built once, when this class is first initialised, by reading the platform's
 * shared definition and copying its parameters into a ColorSpaceSpec.
 */
public final class ColorSpaces {
    public static final ColorSpaceSpec SRGB = of(ColorSpace.Named.SRGB);
    public static final ColorSpaceSpec ACES = of(ColorSpace.Named.ACES);
    public static final ColorSpaceSpec ACESCG = of(ColorSpace.Named.ACESCG);
    public static final ColorSpaceSpec ADOBE_RGB = of(ColorSpace.Named.ADOBE_RGB);
    public static final ColorSpaceSpec BT2020 = of(ColorSpace.Named.BT2020);
    public static final ColorSpaceSpec BT709 = of(ColorSpace.Named.BT709);
    /**
     * CIE_LAB and CIE_XYZ are not RGB spaces on the platform, so from() gives them only a name, a
     * one-element NaN transform and the first component's range, with null primaries, white point
     * and curves.
     */
    public static final ColorSpaceSpec CIE_LAB = of(ColorSpace.Named.CIE_LAB);
    public static final ColorSpaceSpec CIE_XYZ = of(ColorSpace.Named.CIE_XYZ);
    public static final ColorSpaceSpec DCI_P3 = of(ColorSpace.Named.DCI_P3);
    public static final ColorSpaceSpec DISPLAY_P3 = of(ColorSpace.Named.DISPLAY_P3);
    public static final ColorSpaceSpec EXTENDED_SRGB = of(ColorSpace.Named.EXTENDED_SRGB);
    public static final ColorSpaceSpec LINEAR_EXTENDED_SRGB = of(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    public static final ColorSpaceSpec LINEAR_SRGB = of(ColorSpace.Named.LINEAR_SRGB);
    public static final ColorSpaceSpec NTSC_1953 = of(ColorSpace.Named.NTSC_1953);
    public static final ColorSpaceSpec PRO_PHOTO_RGB = of(ColorSpace.Named.PRO_PHOTO_RGB);
    public static final ColorSpaceSpec SMPTE_C = of(ColorSpace.Named.SMPTE_C);
    /**
     * The two enum constants are reached only inside the version check, so on older devices these
     * fields hold null and every reader has to allow for that.
     */
    public static final ColorSpaceSpec BT2020_HLG = Build.VERSION.SDK_INT >= 34 ? of(ColorSpace.Named.BT2020_HLG) : null;
    public static final ColorSpaceSpec BT2020_PQ = Build.VERSION.SDK_INT >= 34 ? of(ColorSpace.Named.BT2020_PQ) : null;

    /**
     * Looks the space up by name and converts it through ColorSpaceSpec.from.
     */
    private static ColorSpaceSpec of(ColorSpace.Named name) {
        return ColorSpaceSpec.from(ColorSpace.get(name));
    }
}
