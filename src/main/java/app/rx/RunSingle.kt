package app.rx

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [block] as a coroutine in [context] each time the returned Single is subscribed, and emits
 * its result.
 */
fun <T : Any> runSingle(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Single<T> = rxSingle(context, block)
