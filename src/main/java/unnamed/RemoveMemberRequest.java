/*
 * Removes the named member from a conversation.
 */
package unnamed;

public final class RemoveMemberRequest extends MemberRequest {
    public RemoveMemberRequest(String name) {
        super(name);
    }
}
