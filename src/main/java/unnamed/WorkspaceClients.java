/*
 * Builds the client of one workspace for the session's token.
 */
package unnamed;

public final class WorkspaceClients {
    private WorkspaceClients() {
    }

    public static WorkspaceClient create(String token, String workspaceId) {
        return new WorkspaceClient(AppContext.apiClient(token, workspaceId));
    }
}
