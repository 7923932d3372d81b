/*
 * What the file menu's rows ask for (ShareMenuAction modes 0 to 3): open the document, open it in
 * its chat, download or share it, or open it with another app.
 */
package unnamed;

public enum ShareTarget {
    OPEN,
    CHAT,
    SHARE,
    OPEN_WITH
}
