/*
 * Adds the named member to a conversation.
 */
package unnamed;

public final class AddMemberRequest extends MemberRequest {
    public AddMemberRequest(String name) {
        super(name);
    }
}
