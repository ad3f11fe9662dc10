package concurrency

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives coroutine dispatchers by role; the notification screen launches its permission request on
 * main().
 */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher

    fun computation(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun default(): CoroutineDispatcher = computation()

    /**
     * The background dispatcher that fetches, tracking calls and blocking reads run on: io().
     */
    fun dispatcher(): CoroutineDispatcher = io()
}
