/*
 * Base class for queued send nodes in a lock-free linked list.
 */
package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

public abstract class AbstractSend<in E> : LockFreeLinkedListNode(), Send<E> {
    /**
     * Every subclass reports OFFER_SUCCESS as its token unless it overrides this.
     */
    override fun getResumeToken(): Symbol = OFFER_SUCCESS

    open fun getOnUndeliveredHandler(element: E): ((Throwable) -> Unit)? = null

    /**
     * Subclasses decide how a pending send ends once the channel is closed.
     */
    abstract fun resumeOnClosed(closed: Closed<*>)

}
