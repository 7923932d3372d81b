/*
 * ComposeUiNode's companion under the code's name; the node emitting code reads p70.c before it
 * takes the node factory and setters from o70. (ComposeUiNode is internal to Kotlin callers, so this
 * and the node setters are Java.)
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class p70 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
