/*
 * Immutable set of sixteen colors, each stored as a long and compared and hashed field by field
 * from color1 to color16. Equality asks h20.d about each pair and stops at the first
 * mismatch. The hash chains the fields through HashUtils.combine with multiplier 31. A new
 * field must be added to the constructor, equals and hashCode together.
 */
package unnamed;

public final class ColorValues {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;

    /**
     * The colors are taken by position, so argument order must match field order; swapping two
     * longs still compiles.
     */
    public ColorValues(long color1, long color2, long color3, long color4, long color5, long color6, long color7,
            long color8, long color9, long color10, long color11, long color12, long color13, long color14,
            long color15, long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a ColorValues, including null, is unequal.
        if (other == null || !(other instanceof ColorValues)) return false;
        ColorValues that = (ColorValues) other;

        if (!h20.d(color1, that.color1)) return false;
        if (!h20.d(color2, that.color2)) return false;
        if (!h20.d(color3, that.color3)) return false;
        if (!h20.d(color4, that.color4)) return false;
        if (!h20.d(color5, that.color5)) return false;
        if (!h20.d(color6, that.color6)) return false;
        if (!h20.d(color7, that.color7)) return false;
        if (!h20.d(color8, that.color8)) return false;
        if (!h20.d(color9, that.color9)) return false;
        if (!h20.d(color10, that.color10)) return false;
        if (!h20.d(color11, that.color11)) return false;
        if (!h20.d(color12, that.color12)) return false;
        if (!h20.d(color13, that.color13)) return false;
        if (!h20.d(color14, that.color14)) return false;
        if (!h20.d(color15, that.color15)) return false;
        if (!h20.d(color16, that.color16)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = h20.HASH_SEED;
        // Long.hashCode XORs the two 32-bit halves, so a color1 of 0x0000000100000002 hashes to 3
        // and starts the result at 93.
        int result = Long.hashCode(color1) * 31;
        // Colors 2 to 15 are each folded into the running value with multiplier 31.
        result = HashUtils.combine(result, 31, color2);
        result = HashUtils.combine(result, 31, color3);
        result = HashUtils.combine(result, 31, color4);
        result = HashUtils.combine(result, 31, color5);
        result = HashUtils.combine(result, 31, color6);
        result = HashUtils.combine(result, 31, color7);
        result = HashUtils.combine(result, 31, color8);
        result = HashUtils.combine(result, 31, color9);
        result = HashUtils.combine(result, 31, color10);
        result = HashUtils.combine(result, 31, color11);
        result = HashUtils.combine(result, 31, color12);
        result = HashUtils.combine(result, 31, color13);
        result = HashUtils.combine(result, 31, color14);
        result = HashUtils.combine(result, 31, color15);
        // The last color is added with no further multiply by 31.
        return Long.hashCode(color16) + result;
    }
}
