/*
 * Maps the coroutine dispatcher contract onto the standard kotlinx Dispatchers, so callers get
 * dispatchers through injection.
 */
package app.dispatchers

import concurrency.DispatcherProvider as CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherProvider @Inject constructor() : CoroutineDispatcherProvider {
    override fun default(): CoroutineDispatcher = Dispatchers.Default
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun main(): MainCoroutineDispatcher = Dispatchers.Main
    /**
     * computation() and default() both return Dispatchers.Default, so work sent to either shares
     * one thread pool.
     */
    override fun computation(): CoroutineDispatcher = Dispatchers.Default
}
