/*
 * A control's role for accessibility, by index: 0 button, 1 checkbox, 2 switch, 3 radio button,
 * 4 tab, 5 image, 6 drop-down list.
 */
package unnamed;

public final class g03 {
    public final int a;

    public g03(int a) {
        this.a = a;
    }
}
