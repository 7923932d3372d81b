/*
 * The message actions' done-state icon: mark as not done is the filled circle with the check cut
 * out of it (what a done item shows).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ResponseHandler {
    private ResponseHandler() {
    }

    public static ImageVector markNotDoneIcon() {
        return PathIcons.get("Filled.CheckCircle", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM10,17l-5,-5 1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z");
    }
}
