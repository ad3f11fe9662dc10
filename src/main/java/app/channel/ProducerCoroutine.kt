/*
 * Producer coroutine whose lifecycle closes its channel: normal completion closes it plainly, and
 * cancellation closes it with the cause.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    override fun onCompleted(value: Unit) {
        channel.close()
    }

    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The cause reaches the context's exception handler only when close(cause) returns false
        // and no handler took the exception.
        if (!channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }
}
