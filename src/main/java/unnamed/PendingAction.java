/*
 * Something the user asked for from outside the app (a share, a link, a notification) that waits
 * for the account and organisation to be ready: OrgManager holds at most one. Each kind names the
 * organisation it belongs to, except MessageKey, which names a message alone.
 */
package unnamed;

public abstract sealed class PendingAction
        permits PendingRetry, PendingLink, PendingOpen, MessageKey, PendingInvite, PendingSwitch {
}
