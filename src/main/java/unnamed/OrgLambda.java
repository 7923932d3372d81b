/*
 * The label of an organisation's pin item in its menu (the item flips the pin, ContinuationTask
 * kind 23): "Unpin" while the organisation is pinned, "Pin" otherwise.
 */
package unnamed;

public final class OrgLambda implements c71 {
    public final int kind;
    public final Organization organization;

    public OrgLambda(int kind, Organization organization) {
        this.kind = kind;
        this.organization = organization;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            pq3.b(Strings.localize(organization.pinned ? "Unpin" : "Pin"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
