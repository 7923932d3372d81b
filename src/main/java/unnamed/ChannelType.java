/*
 * The kind of a conversation, matched by key against the "kind" text the server sends. UNKNOWN
 * stands for any kind the app does not know.
 */
package unnamed;

import java.util.List;

public enum ChannelType {
    AGENT("agent"),
    HUMAN("human"),
    DM("dm"),
    SELF("self"),
    GROUP("group"),
    TOPIC("topic"),
    SYSTEM("system"),
    UNKNOWN("unknown");

    /** All kinds in declaration order. */
    public static final List<ChannelType> entries = List.of(values());

    public final String key;

    ChannelType(String key) {
        this.key = key;
    }
}
