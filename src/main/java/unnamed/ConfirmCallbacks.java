/*
 * The two answers of a confirmation: onConfirm when the user accepts, onCancel when they decline.
 */
package unnamed;

public interface ConfirmCallbacks {
    void onConfirm();

    void onCancel();
}
