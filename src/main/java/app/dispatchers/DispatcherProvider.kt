package app.dispatchers

import app.core.coroutines.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherProvider @Inject constructor() : CoroutineDispatcherProvider {
    override fun default(): CoroutineDispatcher = Dispatchers.b()
    override fun io(): CoroutineDispatcher = Dispatchers.a()
    /**
     * Main needs a main-thread dispatcher installed; using it without one throws.
     */
    override fun main(): MainCoroutineDispatcher = Dispatchers.Main
}
