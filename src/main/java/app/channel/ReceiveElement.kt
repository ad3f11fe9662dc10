/*
 * Queue node that carries an element and a waiting Unit continuation. A taker first calls
 * tryResumeReceive and, on a non-null token, completeResumeReceive. If the channel closes first,
 * the waiter gets the channel's send exception instead.
 */
package app.channel

import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmField
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol

/**
 * Queued node holding [element]; its [continuation] is resumed with `Unit` once the node is taken.
 */
open class ReceiveElement<E>(
    override val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Receive() {

    override fun completeResumeReceive() = continuation.completeResume(RESUME_TOKEN)

    override fun resumeReceiveClosed(closed: Closed<*>) {
        // The suspended caller resumes by throwing closed.sendException.
        continuation.resumeWithException(closed.sendException)
    }

    override fun tryResumeReceive(otherOp: PrepareOp?): Symbol? {
        // Returns null when the continuation is already resumed or cancelled, so nothing else
        // happens.
        continuation.tryResume(Unit, otherOp?.desc) ?: return null
        // Called only after the continuation has been claimed.
        otherOp?.finishPrepare()
        return RESUME_TOKEN
    }

    override fun toString(): String = classSimpleName + "@" + hexAddress + "(" + element + ")"
}
