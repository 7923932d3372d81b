/*
 * Describes a border indication by width, color and enabled flag, and builds a BorderIndication
 * for each InteractionSource. Equality and hashing use all three values, so equal descriptions can
 * stand in for each other.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

public final class BorderElement implements IndicationFactory {
    public final float width;
    public final long color;
    public final boolean isEnabled;

    public BorderElement(float width, long color, boolean isEnabled) {
        this.isEnabled = isEnabled; this.width = width; this.color = color;
    }

    @Override
    public final IndicationInstance createInstance(InteractionSource source) {
        return new BorderIndication(source, isEnabled, width, new BorderColorProvider(1, this));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof BorderElement e) {
            // Width and color go through their own Dp and color comparisons rather than == on raw
            // values.
            return isEnabled == e.isEnabled
                    && Dimensions.equal(width, e.width)
                    && Colors2.equalsColor(color, e.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(isEnabled) * 31;
        int b = HashUtils.mix(width, i, 961);
        int stable = Colors2.STABLE;
        // The hash is the enabled-flag hash times 31, mixed with the width by mix, plus the
        // color hash.
        return Long.hashCode(color) + b;
    }
}
