package app.channel

import kotlin.jvm.JvmField
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.internal.callUndeliveredElement

/**
 * Element that hands its value to [onUndeliveredElement] when it is removed without being delivered.
 */
internal class UndeliveredSendElement<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : ReceiveElement<E>(pollResult, cont) {
    private val receiveValue: E = pollResult

    /**
     * If the parent removal fails, this returns false and the handler is not called.
     */
    override fun remove(): Boolean {
        if (!super.remove()) return false
        onRemoved()
        return true
    }

    /**
     * The stored receiveValue is passed to the handler along with the continuation's context.
     */
    override fun onRemoved() {
        onUndeliveredElement.callUndeliveredElement(receiveValue, continuation.context)
    }
}
