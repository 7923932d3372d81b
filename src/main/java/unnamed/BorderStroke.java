/*
 * Immutable pair of stroke width and brush with value equality: widths are compared through
 * Dimensions.equal and brushes through equals.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final androidx.compose.ui.graphics.Brush brush;

    public BorderStroke(float width, androidx.compose.ui.graphics.Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof BorderStroke)) return false;
            BorderStroke stroke = (BorderStroke) o;
            return Dimensions.equal(this.width, stroke.width) && this.brush.equals(stroke.brush);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the width hash plus the brush hash, which is the usual way to combine
        // two fields.
        int width = Float.hashCode(this.width) * 31;
        return this.brush.hashCode() + width;
    }

    @Override
    public String toString() {
        // Width is printed through Dimensions.format, not as a raw float.
        return "BorderStroke(width=" + Dimensions.format(this.width) + ", brush=" + this.brush + ")";
    }
}
