/*
 * Composable slot that, when S returns true, shows a remembered ScaffoldBody through
 * IconCache.show, passing it the session, the navigation flag and the three state flags. Otherwise
 * V is called and nothing is shown.
 */
package unnamed;

public final class ScaffoldContent implements Function3 {
    public final MutableFlag titleState;
    public final boolean showNav;
    public final MutableFlag subtitleState;
    public final MutableFlag contentState;
    public final WorkspaceSync session;

    public ScaffoldContent(WorkspaceSync session, boolean showNav, MutableFlag titleState, MutableFlag subtitleState, MutableFlag contentState) {
        this.session = session;
        this.showNav = showNav;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object scope, Object composer2, Object changed2) {
        Composer composer = (Composer) composer2;
        int changed = (Integer) changed2;
        // Only bits 0x1 and 0x11 of the changed value are examined here.
        if (composer.S(changed & 0x1, (changed & 0x11) != 0x10)) {
            // The body is wrapped in rememberLambda with a fixed key, and IconCache.show receives
            // the flag value 6.
            IconCache.show(CloseIcons.rememberLambda(-1282341243,
                    new ScaffoldBody(session, showNav, titleState, subtitleState, contentState),
                    composer), composer, 6);
            return kotlin.Unit.INSTANCE;
        }

        composer.V();
        return kotlin.Unit.INSTANCE;
    }
}
