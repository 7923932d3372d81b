/*
 * A control's press feedback (d03.a): while pressed, the control is washed with a translucent
 * layer of the content colour's darkness.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

object d03 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, defaults: Int): IndicationNodeFactory = Press

    private object Press : IndicationNodeFactory {
        override fun create(interactionSource: InteractionSource): DelegatableNode = Node(interactionSource)

        override fun equals(other: Any?) = other === this

        override fun hashCode() = 1
    }

    private class Node(private val source: InteractionSource) : Modifier.Node(), DrawModifierNode {
        private var pressed = 0

        override fun onAttach() {
            coroutineScope.launch {
                source.interactions.collect {
                    when (it) {
                        is PressInteraction.Press -> pressed++
                        is PressInteraction.Release, is PressInteraction.Cancel -> pressed = maxOf(0, pressed - 1)
                    }
                    invalidateDraw()
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            if (pressed > 0) drawRect(Color.Black.copy(alpha = 0.12f))
        }
    }
}
