/*
 * What tapping a card does.
 */
package unnamed;

public final class CardActions {
    public final ActionCallback onOpen;

    public CardActions(ActionCallback onOpen) {
        this.onOpen = onOpen;
    }
}
