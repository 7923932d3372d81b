/*
 * Walks from a node through its ancestors: forEach calls visitor with each one whose traverse key
 * equals key, until the visitor returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Traversal {
    public static void forEach(ImageCollection node, Object key, Function1 visitor) {
        for (ImageCollection current = node; current != null; current = current.getParent()) {
            if (key.equals(current.getTraverseKey()) && !((Boolean) visitor.invoke(current))) {
                return;
            }
        }
    }
}
