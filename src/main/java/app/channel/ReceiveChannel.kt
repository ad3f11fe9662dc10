package app.channel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.SelectClause1

/**
 * Receiving side of a channel.
 *
 * @param E the type of element this channel is receiving.
 */
public interface ReceiveChannel<out E> {
    public fun cancel(cause: CancellationException?)

    public suspend fun receive(): E

    /**
     * Reports the outcome as a ChannelResult rather than only as an element.
     */
    public suspend fun receiveCatching(): ChannelResult<E>

    /**
     * Returns E? rather than suspending.
     */
    public fun poll(): E?

    public operator fun iterator(): ChannelIterator<E>

    /**
     * Selects the value of this channel.
     */
    public val onReceiveCatching: SelectClause1<ChannelResult<E>>
}
