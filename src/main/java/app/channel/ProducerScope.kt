package app.channel

import kotlinx.coroutines.CoroutineScope

/**
 * Scope of a [produce] coroutine: a [CoroutineScope] that can also send elements as a [SendChannel].
 *
 * @param E type of elements that this scope can send.
 */
public interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
