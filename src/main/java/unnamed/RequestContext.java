/*
 * What a conversation's member command is sent with: the workspace sync, the busy state the
 * command sets while it runs, and the conversation's id.
 */
package unnamed;

public final class RequestContext {
    public final Object sync;
    public final Object account;
    public final int id;

    public RequestContext(WorkspaceSync sync, Account account, int id) {
        this.sync = sync;
        this.account = account;
        this.id = id;
    }
}
