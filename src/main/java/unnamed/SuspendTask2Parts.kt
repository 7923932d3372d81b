/*
 * The small types that SuspendTask2's bodies take and build: the feed's per-section lookup
 * (FeedLookup), a holder of the one job that may run and the task that cancels the one before it
 * (JobHolder, ReleaseTask), a size that may be fixed (Dimension, FixedDimension), a blocking call's
 * link to its coroutine that interrupts the thread when the coroutine is cancelled
 * (BlockingCoroutine, CoroutineFactory, BlockingAction), a result awaited from outside a coroutine
 * (DeferredCoroutine, PendingState, BlockingTask, AwaitTask), a picked file (SelectedFile), the
 * channel index's entries (ChannelIndex, ChannelEntry), a stored value's key (Identifier), and the
 * decoding and JPEG qualities of an image to send (BitmapLoader, ImageCompression).
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class FeedLookup {
    @JvmField val lookup = HashMap<String, Any?>()
}

class JobHolder {
    @JvmField val reference = AtomicReference<Job?>(null)
}

/** Cancels the job that ran before and waits for it to end. */
class ReleaseTask(private val previous: Job?, private val holder: JobHolder, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}

open class Dimension(@JvmField val value: Int)

class FixedDimension(value: Int) : Dimension(value)

fun interface BlockingAction {
    fun invoke(): Any?
}

/** state 0 while the call runs; a cancellation then interrupts the calling thread (state 1, then 3); release waits out an interrupt under way (state 2 once released). */
class BlockingCoroutine : (Throwable?) -> Unit {
    @JvmField var job: DisposableHandle? = null
    @Volatile @JvmField var state = 0
    private val thread = Thread.currentThread()

    override fun invoke(cause: Throwable?) {
        if (stateUpdater.compareAndSet(this, 0, 1)) {
            thread.interrupt()
            state = 3
        }
    }

    fun release() {
        job?.dispose()
        while (!stateUpdater.compareAndSet(this, 0, 2) && state == 1) Thread.yield()
        state = 2
        Thread.interrupted()
    }

    companion object {
        @JvmField val stateUpdater: AtomicIntegerFieldUpdater<BlockingCoroutine> =
            AtomicIntegerFieldUpdater.newUpdater(BlockingCoroutine::class.java, "state")

        @JvmStatic
        fun reportState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

object CoroutineFactory {
    @JvmStatic
    fun ensureContext(context: CoroutineContext): Job = context[Job] ?: throw IllegalStateException("No job in $context")

    @JvmStatic
    fun attach(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
}

object PendingState

class DeferredCoroutine {
    @JvmField val deferred = CompletableDeferred<Any?>()

    fun getState(): Any? = if (deferred.isCompleted) deferred.getCompleted() else PendingState

    fun await(): Any? = deferred.getCompleted()
}

/** Runs block and completes the deferred with its result (or its failure). */
class BlockingTask(private val result: DeferredCoroutine, private val block: Function2<*, *, *>, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.deferred.complete((block as suspend CoroutineScope.() -> Any?).invoke(scope))
        } catch (e: Throwable) {
            result.deferred.completeExceptionally(e)
        }
    }
}

class AwaitTask(private val result: DeferredCoroutine, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = result.deferred.await()
}

class SelectedFile(@JvmField val uri: Uri, @JvmField val name: String, @JvmField val type: String, @JvmField val size: Long, @JvmField val readable: Boolean)

class ChannelEntry(@JvmField val id: String)

class ChannelIndex(val entries: Map<ChannelEntry, Any?>)

class Identifier(@JvmField val value: String)

object BitmapLoader {
    @JvmStatic
    fun decodeBitmap(context: Context, uri: Uri): Bitmap? = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}

object ImageCompression {
    private const val MAX_EDGE = 2048

    @JvmField val qualities = listOf(85, 70, 55, 40)

    /** The size that fits within MAX_EDGE on its longer side, keeping the proportions. */
    @JvmStatic
    fun fitDimensions(width: Int, height: Int): KeyValuePair {
        val scale = minOf(1f, MAX_EDGE.toFloat() / maxOf(width, height))
        return KeyValuePair(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()))
    }
}
