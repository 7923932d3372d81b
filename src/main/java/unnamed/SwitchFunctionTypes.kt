/*
 * The small types that SwitchFunction's branches take and build: value pairs and ranges, semantics
 * keys and their receiver, composition-local lookups at a node, keyframes, a clipped paint pass,
 * an animated float, a saved state with its policy, and the halt of an error source. Each holds
 * only what those branches read or call.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

data class HalfOpenRange(@JvmField val start: Any?, @JvmField val end: Any?)

interface Playlist

interface Frame

interface NamedItem {
    fun name(): String
    fun description(): String
}

fun interface Provider {
    fun get(): Any?
}

fun interface Handle {
    fun release()
}

open class Subscription(@JvmField val handle: Handle?, @JvmField val id: Int)

class ValueBox(@JvmField val value: Any?)

class DefaultKey {
    companion object {
        @JvmField val KEY = DefaultKey()
    }
}

interface ErrorSource

class HaltException(val code: Int) : RuntimeException("halt $code")

interface LambdaOwner

/** Converts a state's value for saving; DEFAULT keeps the value as it is. */
class ValueCodec(@JvmField val converter: Action) {
    companion object {
        @JvmField val DEFAULT = ValueCodec(object : Action { override fun invoke(p1: Any?): Any? = p1 })
    }
}

object Wrappers {
    /** The value as a one-element array, the form a saved value travels in. */
    @JvmStatic fun wrap(value: Any?): Any = arrayOf(value)
}

object Helpers {
    @JvmStatic fun closeWith(builder: StringBuilder, value: Any?, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic fun restore(context: PaintContext, size: Long) {
        context.getCanvas().restore()
        context.setSize(size)
    }
}

/* Semantics properties set by the branches. */
class PropertyKey<T>(val name: String)

interface PropertyReceiver {
    fun <T> set(key: PropertyKey<T>, value: T)
}

class PropertyRef(val name: String)

enum class KindValue { DEFAULT_KIND }

object PropertyKeys {
    @JvmField val MARKER = PropertyKey<Unit>("Marker")
    @JvmField val KIND = PropertyKey<KindValue>("Kind")
}

object SemanticsSetters {
    @JvmField val PROPERTIES = arrayOf(PropertyRef("marker"), PropertyRef("kind"))

    @JvmStatic fun applyDefaults(receiver: PropertyReceiver) {
        receiver.set(PropertyKeys.MARKER, Unit)
        receiver.set(PropertyKeys.KIND, KindValue.DEFAULT_KIND)
    }
}

/* Composition locals read at a layout node. */
class Environment(@JvmField val name: String)

class ClientConfig(@JvmField val primary: Any?, @JvmField val secondary: Any?)

class ClientContext(val context: Context?, val environment: Environment?, val primary: Any?, val secondary: Any?)

object AndroidLocals {
    @JvmField val CONTEXT: CompositionLocal<Context> = LocalContext

    /** The current Configuration (locales, sizes). */
    @JvmField val localConfiguration: CompositionLocal<android.content.res.Configuration> =
        androidx.compose.ui.platform.LocalConfiguration
}

object CoreLocals {
    @JvmField val ENVIRONMENT = staticCompositionLocalOf<Environment?> { null }
}

object ClientLocals {
    @JvmField val CONFIG = staticCompositionLocalOf<ClientConfig?> { null }
}

object NodeLocals {
    /** The value of the key's composition local in the locals visible at a node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun current(locals: CompositionLocalMap, key: CompositionLocal<*>): Any? = locals[key as CompositionLocal<Any?>]
}

/* Keyframes of a float animation. */
class Keyframe(val value: Float, val timeMillis: Int) {
    @JvmField var easing: Easing? = null
}

class KeyframesConfig {
    @JvmField var durationMillis = 300
    val keyframes = mutableListOf<Keyframe>()

    fun at(value: Float, timeMillis: Int): Keyframe = Keyframe(value, timeMillis).also { keyframes.add(it) }
}

object Easings {
    @JvmField val STANDARD: Easing = FastOutSlowInEasing
}

/* A paint pass: its canvas, size and clip. */
interface PaintCanvas {
    fun save()
    fun restore()
}

interface ClipTransform {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
}

abstract class PaintContext(@JvmField val transform: Any) {
    abstract fun getSize(): Long
    abstract fun setSize(size: Long)
    abstract fun getCanvas(): PaintCanvas
}

class PaintScope(@JvmField val context: PaintContext)

abstract class PaintNode(@JvmField val scope: PaintScope) {
    abstract fun drawContent()
}

/* An animated value (Compose's Animatable): FLOAT converts floats for it. */
object Converters {
    @JvmField val FLOAT = Float.VectorConverter
}

/*
 * Built as Animatable(initial, converter, threshold) with bit 4 of mask leaving the threshold
 * out; state is its value as an observable state.
 */
class AnimatedValue(initial: Any?, converter: Any, threshold: Any?, val mask: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val animatable = Animatable(initial, converter as TwoWayConverter<Any?, AnimationVector>, if (mask and 4 != 0) null else threshold)

    @JvmField
    val state: State<Any?> = animatable.asState()
}

class AnimationHolder(val animated: AnimatedValue)

/* A saved state and the policy it is restored with. */
interface StateHolder

interface MutationPolicy

interface ObservableState : StateHolder {
    fun getValue(): Any?
    fun policy(): MutationPolicy
}

class RestoredState(val value: Any?, val policy: MutationPolicy)
