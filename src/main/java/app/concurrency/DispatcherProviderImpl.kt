package app.concurrency

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.e1_2

/**
 * Both dispatchers are resolved once, when this provider is constructed.
 */
class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    override val ioDispatcher: CoroutineDispatcher = e1_2.a()

    override val defaultDispatcher: CoroutineDispatcher = e1_2.b()
}
