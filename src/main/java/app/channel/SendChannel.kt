package app.channel

/**
 * close returns false when the cause is not taken; ProducerCoroutine then hands the cause to the
 * exception handler.
 */
public interface SendChannel<in E> {

    public val isFull: Boolean
    public suspend fun send(element: E)

    /**
     * Registers a [handler] that is invoked when this channel is [closed][close].
     */
    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    /**
     * Closes this channel with an optional exceptional [cause].
     */
    public fun close(cause: Throwable? = null): Boolean

    public fun trySend(element: E): Any
}
