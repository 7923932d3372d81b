/*
 * What a card shows: its title and its text.
 */
package unnamed;

public final class CardState {
    public final String title;
    public final String text;

    public CardState(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
