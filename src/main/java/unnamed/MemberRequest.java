/*
 * A change to a conversation's members, asked for a member by name: AddMemberRequest,
 * RemoveMemberRequest or TransferOwnershipRequest.
 */
package unnamed;

public abstract class MemberRequest {
    public final String name;

    protected MemberRequest(String name) {
        this.name = name;
    }
}
