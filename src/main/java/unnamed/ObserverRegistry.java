/*
 * What removing a stretch of composition hands back: the references found in it (kept in
 * references) and the remembered objects it forgets (told once, through forget).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public final List<RefEntry> references = new ArrayList<>();
    public final List<ReleaseTarget> forgotten = new ArrayList<>();

    public void forget(ReleaseTarget target) {
        forgotten.add(target);
        target.onForgotten();
    }
}
