@file:OptIn(InternalCoroutinesApi::class)

package coroutines.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * An error thrown while creating or starting the coroutine is delivered to the completion and also
 * rethrown to the caller.
 */
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
  try {
    createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
  } catch (e: Throwable) {
    resumeWithFailure(completion, e)
  }
}
public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
  r: R, completion: Continuation<T>,
  onCancellation: ((cause: Throwable) -> Unit)? = null
) {
  try {
    createCoroutineUnintercepted(r, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
  } catch (e: Throwable) {
    resumeWithFailure(completion, e)
  }
}
/**
 * This always throws after resuming, so callers never continue past it.
 */
private fun resumeWithFailure(completion: Continuation<*>, e: Throwable) {
  // Invert the semantics. We are starting the coroutine and encountered a fatal error
  // We were given a Continuation and not a Job, resume the parent label with a failure
  completion.resumeWith(Result.failure(e))
  // And also rethrow the exception as we received no Job to cancel
  throw e
}
/**
 * The receiver is already a continuation, so it is only intercepted, and a startup failure is
 * reported to fatalCompletion, not to the receiver.
 */
@Suppress("UNCHECKED_CAST")
public fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
  try {
    intercepted().resumeCancellableWith(Result.success(Unit))
  } catch (e: Throwable) {
    resumeWithFailure(fatalCompletion, e)
  }
}
