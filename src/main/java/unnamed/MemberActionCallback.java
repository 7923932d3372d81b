/*
 * Runs a wrapped callback, then starts a scoped job for a member operation named by id, tagged
 * with the member's name. id 0 means add, 1 remove, and any other value transfer, with the request
 * cast to the matching subtype.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class MemberActionCallback implements ActionCallback {
    public final int id;
    public final ActionCallback inner;
    public final MemberRequest request;
    public final WorkspaceSync scope;
    public final Account state;
    public final int flags;

    public MemberActionCallback(ActionCallback inner, MemberRequest request, WorkspaceSync scope, Account state, int flags, int id) {
        this.id = id;
        this.inner = inner;
        this.request = request;
        this.scope = scope;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (this.id) {
            case 0: {
                this.inner.invoke();
                String name = ((AddMemberRequest)this.request).name;
                // The job gets exactly one "name" pair; the trailing 32 is passed unchanged in all
                // branches.
                list = ChatUiUtils.listOfOne(new KeyValuePair("name", name));
                ConversationUi.startScopedJob(this.scope, this.state, this.flags, "add", list, 32);
                return Unit.INSTANCE;
            }
            case 1: {
                this.inner.invoke();
                String name = ((RemoveMemberRequest)this.request).name;
                list = ChatUiUtils.listOfOne(new KeyValuePair("name", name));
                ConversationUi.startScopedJob(this.scope, this.state, this.flags, "remove", list, 32);
                return Unit.INSTANCE;
            }
            default: {
                this.inner.invoke();
                String name = ((TransferOwnershipRequest)this.request).name;
                list = ChatUiUtils.listOfOne(new KeyValuePair("name", name));
                ConversationUi.startScopedJob(this.scope, this.state, this.flags, "transfer", list, 32);
                return Unit.INSTANCE;
            }
        }
    }
}
