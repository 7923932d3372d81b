/*
 * Compose's OwnerScope under the code's name: an object whose observations stay registered while
 * B() holds (isValidOwnerScope).
 */
package unnamed;

import androidx.compose.ui.node.OwnerScope;

public interface mj2 extends OwnerScope {
    boolean B();

    @Override
    default boolean isValidOwnerScope() {
        return B();
    }
}
