/*
 * The grouping that TaskRunner kind 2 returns: each key mapped to its entry, or to a
 * MutableObjectList of its entries when there are several.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class s72 {
    public final MutableScatterMap map;

    public s72(MutableScatterMap map) {
        this.map = map;
    }
}
