/*
 * Channel whose four behaviour flags are all fixed to true and final, so subclasses cannot change
 * them.
 */
package app.channel

open class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {

    protected final override val isSendImmediate get() = true

    protected final override val isReceiveImmediate get() = true

    // Never buffers anything
    protected final override val isBufferAlwaysEmpty get() = true

    /**
     * Set to true as well, even though the buffer is also always empty.
     */
    protected final override val isBufferAlwaysFull get() = true
}
