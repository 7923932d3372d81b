/*
 * The attachment viewer's close action (kind 10): goes back to the screen that opened the viewer.
 */
package unnamed;

public final class qk1 implements n61 {
    public final int kind;

    public qk1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        Navigator.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
