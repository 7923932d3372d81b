/*
 * Provides the single shared NEW status, built from the string "new".
 */
package unnamed;

public final class NewStatus extends Status {
    public static final NewStatus NEW = new NewStatus("new");

    public NewStatus(String read) {
        super(read);
    }
}
