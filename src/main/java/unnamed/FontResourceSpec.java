/*
 * Value object describing a font loaded from a resource id, with a weight, a style code and a
 * UniqueNameList strategy. It provides equality, hashing and a readable toString over those
 * fields.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FontResourceSpec {
    public final int resId;
    public final FontWeightValue weight;
    /**
     * Style code: 0 prints as Normal, 1 as Italic, and anything else as Invalid.
     */
    public final int style;
    public final UniqueNameList loadingStrategy;

    public FontResourceSpec(int resId, FontWeightValue fontWeight, int style, UniqueNameList uniqueNameList) {
        this.resId = resId;
        this.weight = fontWeight;
        this.style = style;
        this.loadingStrategy = uniqueNameList;
    }

    @Override
    public final boolean equals(Object obj) {
        FontWeightValue fontWeight;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontResourceSpec)) {
            return false;
        }
        FontResourceSpec fontResourceSpec = (FontResourceSpec) obj;
        fontWeight = fontResourceSpec.weight;
        // weight and loadingStrategy are dereferenced without null checks here and in hashCode, so
        // both must be non-null.
        if (this.resId != fontResourceSpec.resId || !this.weight.equals(fontWeight) || this.style != fontResourceSpec.style) {
            return false;
        }
        return this.loadingStrategy.equals(fontResourceSpec.loadingStrategy);
    }

    @Override
    public final int hashCode() {
        int id;
        int weightValue = this.weight.weight;
        id = this.resId;
        // Folds resId, the numeric weight and style through HashUtils.combine, passing 31 each
        // time, then adds the hash of the strategy's name list. It reads weight.weight rather than
        // the weight object's own hashCode.
        int l = HashUtils.combine(0, HashUtils.combine(this.style, ((id * 31) + weightValue) * 31, 31), 31);
        java.util.List linkedHashSet = this.loadingStrategy.names;
        return linkedHashSet.hashCode() + l;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ResourceFont(resId=");
        sb.append(this.resId);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", style=");
        int styleValue = this.style;
        if (styleValue == 0) {
            str = "Normal";
        } else {
            str = styleValue == 1 ? "Italic" : "Invalid";
        }
        sb.append((Object) str);
        sb.append(", loadingStrategy=");
        sb.append("Blocking");
        sb.append(')');
        return sb.toString();
    }
}
