/*
 * The channel-name field's done action (ChannelMembersSection): renames the channel through
 * onRename, handed the channel, when editing is allowed and the channel is not locked; otherwise
 * the keyboard's done does nothing.
 */
package unnamed;

public final class MembersLambda implements ActionCallback {
    public final boolean canEdit;
    public final boolean isLocked;
    public final Action onRename;
    public final String channelName;

    public MembersLambda(boolean canEdit, boolean isLocked, Action onRename, String channelName) {
        this.canEdit = canEdit;
        this.isLocked = isLocked;
        this.onRename = onRename;
        this.channelName = channelName;
    }

    @Override
    public Object invoke() {
        if (canEdit && !isLocked) {
            onRename.invoke(channelName);
        }
        return kotlin.Unit.INSTANCE;
    }
}
