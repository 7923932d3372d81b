/*
 * Pairs a label with an item list, keeping the given list reference as it is rather than a copy.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Labelled list of items.
 */
public final class ItemList implements ListModel {
    public final String label;
    public final ArrayList items;

    public ItemList(ArrayList items, int size, int hash, String label) {
        this.items = items;
        this.label = label;
    }
}
