/*
 * Holds one item's view for a list of views: ViewHolderFactory builds it from the inflated view.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
