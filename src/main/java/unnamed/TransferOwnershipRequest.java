/*
 * Hands a conversation's ownership to the named member.
 */
package unnamed;

public final class TransferOwnershipRequest extends MemberRequest {
    public TransferOwnershipRequest(String name) {
        super(name);
    }
}
