/*
 * The label of an organisation's mute item in its menu (SettingsLambda variant 5; the item flips
 * the mute, ContinuationTask kind 23): "Unmute" while the organisation is muted, "Mute" otherwise.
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
            pq3.b(Strings.localize(organization.muted ? "Unmute" : "Mute"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
