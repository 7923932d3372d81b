/*
 * The colours of a message's action buttons: the done toggle's tint in either state, the content
 * (icon) colour and the round background, active or inactive.
 */
package unnamed;

public final class ChatColors {
    public final long doneTint;
    public final long notDoneTint;
    public final long activeContent;
    public final long inactiveContent;
    public final long activeBackground;
    public final long inactiveBackground;

    public ChatColors(long doneTint, long notDoneTint, long activeContent, long inactiveContent, long activeBackground, long inactiveBackground) {
        this.doneTint = doneTint;
        this.notDoneTint = notDoneTint;
        this.activeContent = activeContent;
        this.inactiveContent = inactiveContent;
        this.activeBackground = activeBackground;
        this.inactiveBackground = inactiveBackground;
    }
}
