/*
 * A control's press feedback as the code describes it (BorderElement, which d03.a gives): an
 * IndicationFactory makes one IndicationInstance, a node, per interaction source. BorderIndication
 * washes the control with a translucent layer of its colour (BorderColorProvider gives the element's;
 * unspecified is black) while pressed: the whole bounds when bounded, else a circle of the radius
 * (half the larger side when unspecified) around the centre.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

interface IndicationInstance : DelegatableNode

interface IndicationFactory : IndicationNodeFactory {
    fun createInstance(source: InteractionSource): IndicationInstance

    override fun create(interactionSource: InteractionSource): DelegatableNode = createInstance(interactionSource)
}

class BorderColorProvider(private val kind: Int, private val element: BorderElement) : ColorProducer {
    override fun invoke(): Color = Color(element.color.toULong())
}

class BorderIndication(
    private val source: InteractionSource,
    private val bounded: Boolean,
    private val radius: Float,
    private val color: ColorProducer,
) : Modifier.Node(), DrawModifierNode, IndicationInstance {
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
        if (pressed == 0) return
        val wash = color().let { if (it == Color.Unspecified) Color.Black else it }.copy(alpha = 0.12f)
        if (bounded) drawRect(wash)
        else drawCircle(wash, if (radius.isNaN()) size.maxDimension / 2 else radius.dp.toPx())
    }
}
