/*
 * The section of the conversation list a conversation belongs to.
 */
package unnamed;

public enum Key {
    STARRED,
    CHANNELS,
    DIRECT_MESSAGES,
    AGENTS
}
