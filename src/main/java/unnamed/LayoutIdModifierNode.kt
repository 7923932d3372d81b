/*
 * The node of a layout-id element (LayoutIdElement): it hands its layout id to the parent layout
 * as Compose's LayoutIdParentData, so Measurable.layoutId reads it there.
 */
package unnamed

import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class LayoutIdModifierNode : ModifierNode(), ParentDataModifierNode {
    @JvmField
    var layoutId: Any = ""

    override fun Density.modifyParentData(parentData: Any?): Any? {
        val id = layoutId
        return object : LayoutIdParentData {
            override val layoutId: Any = id
        }
    }
}
