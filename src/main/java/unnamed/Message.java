/*
 * What ActionRunner's message actions other than kind 1 act on: the text they put in the composer
 * and the conversation they open.
 */
package unnamed;

public final class Message {
    public final String text;
    public final Integer targetId;
    public final String targetName;

    public Message(String text, Integer targetId, String targetName) {
        this.text = text;
        this.targetId = targetId;
        this.targetName = targetName;
    }
}
