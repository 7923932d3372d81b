/*
 * A list row's background colours (packed Compose colours): defaultColor while unselected, and once
 * selected highlightColor in the dark theme and selectedColor otherwise.
 */
package unnamed;

public final class ItemColors {
    public final long defaultColor;
    public final long highlightColor;
    public final long selectedColor;

    public ItemColors(long defaultColor, long highlightColor, long selectedColor) {
        this.defaultColor = defaultColor;
        this.highlightColor = highlightColor;
        this.selectedColor = selectedColor;
    }
}
