/*
 * Zero-argument callback whose behaviour is fixed by the constructor that built it. Kind 0 holds
 * an Action and passes it the trimmed name, but only when enabled is false. Kind 1 holds a
 * RequestContext and sends a set-admin command for the name through ConversationUi.startScopedJob,
 * using the context's sync, account and id. Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class SetAdminAction implements ActionCallback {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ String name;
    public final /* synthetic */ boolean enabled;

    /**
     * Kind 1 constructor: the request context supplies the sync, account and id that address the
     * command.
     */
    public /* synthetic */ SetAdminAction(RequestContext requestContext, String name, boolean enabled) {
        this.kind = 1;
        this.target = requestContext;
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * Kind 0 constructor: target is the Action that later receives the trimmed name.
     */
    public /* synthetic */ SetAdminAction(boolean enabled, Action action, String name) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = action;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final boolean enabled = this.enabled;
        final String name = this.name;
        final Object target = this.target;
        return switch (kind) {
            case 0 -> {
                final Action action = (Action)target;
                // With enabled true this case does nothing and just returns Unit.
                if (!enabled) {
                    String trimmed = StringTrimmer.trim(name).toString();
                    action.invoke(trimmed);
                }
                yield unit;
            }
            // Every kind other than 0 lands here, so target must be a RequestContext or the cast
            // throws ClassCastException.
            default -> {
                final RequestContext requestContext = (RequestContext)target;
                // Throws NullPointerException when name is null, before any command is sent.
                name.getClass();
                final WorkspaceSync workspaceSync = (WorkspaceSync)requestContext.sync;
                final Account account = (Account)requestContext.account;
                final int id = requestContext.id;
                // "on" is sent as the inverse of the current state, toggling the admin flag
                final String on = enabled ? "0" : "1";
                // The command carries two pairs, name and on; for example, enabled true sends on
                // as "0".
                ConversationUi.startScopedJob(workspaceSync, account, id, "set-admin", ChatUiUtils.listOfVarargs(new KeyValuePair[] { new KeyValuePair("name", name), new KeyValuePair("on", on) }), 32);
                yield unit;
            }
        };
    }
}
