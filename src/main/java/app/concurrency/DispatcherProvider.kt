/*
 * Supplies IO and default coroutine dispatchers behind an injectable interface.
 */
package app.concurrency

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val ioDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
}
