/*
 * The app's home tabs.
 */
package unnamed;

public enum MainTab {
    CHATS,
    ACTIVITY,
    FILES,
    YOU
}
