/*
 * The Rename button's click (ChannelMembersSection): hands the channel to onRename. kind tells
 * the call sites apart and changes nothing.
 */
package unnamed;

public final class RenameLambda implements ActionCallback {
    public final Action onRename;
    public final String channelName;
    public final int kind;

    public RenameLambda(Action onRename, String channelName, int kind) {
        this.onRename = onRename;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRename.invoke(channelName);
        return kotlin.Unit.INSTANCE;
    }
}
