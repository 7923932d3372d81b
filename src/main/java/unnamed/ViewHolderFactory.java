/*
 * Wraps the ItemViewHolder(View) constructor as a function object: invoke casts its argument to
 * View and builds a new holder. CONSTRUCTOR is the shared instance.
 */
package unnamed;

import android.view.View;

public final class ViewHolderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Action {
    public static final ViewHolderFactory CONSTRUCTOR = new ViewHolderFactory(1, ItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        return new ItemViewHolder(view);
    }

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
