/*
 * Wraps a CoroutineDispatcher as the main dispatcher, forwarding dispatch, yield, dispatch-needed
 * checks, delays and timeouts to it. The delegate sits in ReadWriteGuard, whose read counts active
 * readers through an atomic field updater and records an IllegalStateException if the write flag
 * is set during the read. Every forwarding call goes through read, so each use is checked against
 * a concurrent write. Delay calls fall back to DefaultDelay when the delegate does not implement
 * Delay, and immediate falls back to this wrapper; the file-level suppressions let it reach
 * internal coroutine APIs such as DefaultDelay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.main.dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.DefaultDelay

// Holds a value and records an error when it is read while being written.
internal class ReadWriteGuard<T>(
    initialValue: T,
    private val name: String,
) {
    companion object {
        /**
         * Field updaters find the volatile fields below by their string names, so renaming a field
         * without changing its name here breaks class initialization.
         */
        private val readersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ReadWriteGuard::class.java, "readers")

        private val writingUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ReadWriteGuard::class.java, "isWriting")

        private val exceptionUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                ReadWriteGuard::class.java,
                Any::class.java,
                "exceptionWhenReading",
            )
    }

    @Volatile
    private var readers = 0

    @Volatile
    private var isWriting = 0

    @Volatile
    private var exceptionWhenReading: Any? = null

    @Volatile
    private var _value: Any? = initialValue

    private fun concurrentUseError() = IllegalStateException("$name is used concurrently with setting it")

    @Suppress("UNCHECKED_CAST")
    fun read(): T {
        readersUpdater.incrementAndGet(this)

        // A read during a write does not throw; it stores the error in exceptionWhenReading and
        // still returns the current value.
        if (isWriting != 0) {
            exceptionWhenReading = concurrentUseError()
        }

        // The value is loaded before the count is decremented, so the reader stays counted while
        // _value is read.
        return _value.also {
            readersUpdater.decrementAndGet(this)
        } as T
    }
}

internal class MainDispatcher(
    private val delegate: CoroutineDispatcher,
) : MainCoroutineDispatcher(),
    Delay {

    companion object

    private var guardedDelegate = ReadWriteGuard(delegate, "Dispatchers.Main")

    /**
     * A delegate that does not implement Delay falls back to DefaultDelay for delays and timeouts.
     */
    private fun resolveDelegate(): Delay = guardedDelegate.read() as? Delay ?: DefaultDelay

    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) {
        guardedDelegate.read().dispatch(context, block)
    }

    override fun dispatchYield(
        context: CoroutineContext,
        block: Runnable,
    ) {
        guardedDelegate.read().dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = guardedDelegate.read().isDispatchNeeded(context)

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>,
    ) {
        resolveDelegate().scheduleResumeAfterDelay(timeMillis, continuation)
    }

    /**
     * Uses the delegate's immediate dispatcher when the delegate is a MainCoroutineDispatcher;
     * otherwise this wrapper serves as its own immediate.
     */
    override val immediate: MainCoroutineDispatcher
        get() = guardedDelegate.read().let { it as? MainCoroutineDispatcher }?.immediate ?: this

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle = resolveDelegate().invokeOnTimeout(timeMillis, block, context)
}
