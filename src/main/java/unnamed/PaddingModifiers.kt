/*
 * Padding modifiers under the code's names (dp as floats): paddingAll on every side, symmetric
 * (and padding) horizontally and vertically, paddingEach on start, top, end and bottom, and
 * paddingEdges/paddingSides the same with a defaults mask (bits 1, 2, 4, 8 leave start, top, end,
 * bottom at 0); horizontal is symmetric with bit 1 (horizontal) and 2 (vertical) defaults.
 * renderStyledContent is a dropdown menu's panel: it grows and fades in from transformOriginState's
 * point as expandedState turns true (and out as it turns false), on a surface of the given shape,
 * colour and elevation, its content a column scrolled by scrollState. requireLayoutNode gives an
 * attached node's layout node as the code reads it (its density).
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** An attached node's layout node, as far as the code reads it. */
class AttachedLayoutNode(@JvmField val density: Density)

object PaddingModifiers {
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): AttachedLayoutNode = AttachedLayoutNode(node.requireDensity())

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical)

    @JvmStatic
    fun horizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        symmetric(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        paddingEach(
            modifier,
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom,
        )

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, defaults)

    @Composable
    @JvmStatic
    fun renderStyledContent(
        modifier: Modifier,
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<TransformOrigin>,
        scrollState: ScrollState,
        shape: Shape,
        color: Long,
        elevation: Float,
        content: ContentFlags,
    ) {
        val transition = rememberTransition(expandedState, "DropDownMenu")
        val scale by transition.animateFloat(label = "FloatAnimation") { if (it) 1f else 0.8f }
        val alpha by transition.animateFloat(label = "FloatAnimation") { if (it) 1f else 0f }
        Column(
            modifier.graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
                transformOrigin = transformOriginState.value
            }.shadow(elevation.dp, shape).background(Color(color.toULong()), shape).clip(shape)
                .padding(vertical = 8.dp).width(IntrinsicSize.Max).verticalScroll(scrollState),
        ) {
            BlockViews.slot(content, this)
        }
    }
}
