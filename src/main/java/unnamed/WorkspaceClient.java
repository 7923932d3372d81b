/*
 * The calls WorkspaceHolder's refresh makes to one workspace, in the continuation-passing form its
 * coroutine body uses: the account's organisations, the workspace's identity (who answered, for
 * which organisation) and its details (conversations and newest message).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WorkspaceClient {
    public final ApiService api;

    public WorkspaceClient(ApiService api) {
        this.api = api;
    }

    public Object fetchOrganizations(Object continuation) {
        return api.orgsSummary((Continuation) continuation);
    }
}
