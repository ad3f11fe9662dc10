/*
 * An injectable DispatcherProvider that returns the standard Dispatchers.IO and
 * Dispatchers.Default, each fixed once at construction.
 */
package app.concurrency

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
