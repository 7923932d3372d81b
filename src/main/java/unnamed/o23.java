/*
 * Iterates the n23 chain that starts at q23's field e and follows each entry's g link. While f is
 * true, iteration has not started, so next returns the head. Method a moves the cursor to the h
 * link of a removed current entry. When that link is null, it sets f again so iteration restarts
 * from the head.
 */
package unnamed;

import java.util.Iterator;

public final class o23 extends p23 implements Iterator {
    public n23 e;
    public final q23 g;
    public boolean f;

    public o23(q23 map) {
        this.g = map;
        f = true;
    }

    @Override
    public final void a(n23 entry) {
        n23 current = this.e;
        if (entry == current) {
            f = (this.e = current.h) == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (f) {
            if (g.e == null) {
                return false;
            }
        } else {
            n23 current = this.e;
            if (current == null || current.g == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        if (f) {
            f = false;
            this.e = g.e;
        } else {
            n23 current = this.e;
            this.e = current != null ? current.g : null;
        }
        return this.e;
    }
}
