/*
 * The code's modifier element: Compose's ModifierNodeElement whose node is the code's ModifierNode.
 * An element writes create, update(node), equals and hashCode; Compose runs them as its own.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

abstract class ModifierElement : ModifierNodeElement<ModifierNode>()
