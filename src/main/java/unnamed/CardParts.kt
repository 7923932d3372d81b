/*
 * The parts that ComposeBridge hands on, under the code's names: LazyContentLambda a card's or menu
 * item's click, PageFlag a card's colours (its container), PressSource a menu item's colours (its
 * text and icons bring their own), ModifierSpec the interaction source that a card's presses are
 * reported to, ComposableBody a card's content (column scope, composer, changed).
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

interface LazyContentLambda : ActionCallback

class PageFlag(@JvmField val container: Long)

interface PressSource

class ModifierSpec(@JvmField val source: MutableInteractionSource)

interface ComposableBody : Function3<Any?, Any?, Any?, Any?>
