/*
 * Abstract lock-free list node for a pending channel operation.
 */
package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol

/**
 * Queued node of a pending channel operation.
 */
abstract class Receive : LockFreeLinkedListNode() {

    abstract val element: Any?

    abstract fun resumeReceiveClosed(closed: Closed<*>)

    /**
     * A non-null token means the node was claimed; completeResumeReceive must follow to finish the
     * resume.
     */
    abstract fun tryResumeReceive(otherOp: PrepareOp?): Symbol?

    abstract fun completeResumeReceive()

    /**
     * Empty by default; subclasses may react to unlinking.
     */
    open fun onRemoved() {}
}
