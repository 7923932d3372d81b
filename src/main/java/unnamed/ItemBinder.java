/*
 * h44 subclass whose d hands this.e, w44.a(position) and binding.d() to mf3.n.
 */
package unnamed;

public class ItemBinder extends h44 {
    public ItemBinder() {
    }

    @Override
    public void d(int position, gk1 binding) {
        mf3.n(this.e, w44.a(position), binding.d());
    }

    public ItemBinder(x44 insets) {
        super(insets);
    }
}
