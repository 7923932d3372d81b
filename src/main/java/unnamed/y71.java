/*
 * A group's pending children as TaskRunner kind 2 reads them: a, the KeyInfo entries in order.
 */
package unnamed;

import java.util.ArrayList;

public final class y71 {
    public final ArrayList a;

    public y71(ArrayList a) {
        this.a = a;
    }
}
