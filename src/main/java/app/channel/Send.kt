package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol

public interface Send<in E> {

    public fun getResumeToken(): Any

    /**
     * Finishes the resume with value after tryResumeSend returned a token.
     */
    public fun completeResumeSend(value: E)

    /**
     * Tries to resume this operation for the given [element] and returns
     * a non-null token if it was successfully resumed, or `null` otherwise.
     */
    public fun tryResumeSend(element: E, otherOp: PrepareOp?): Symbol?
}
