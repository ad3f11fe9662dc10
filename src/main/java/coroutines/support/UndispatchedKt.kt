/*
 * Runs a suspend block at once on the calling thread, without dispatch, until it first suspends or
 * finishes. The three start functions hand an immediate value or exception to the completion right
 * away and leave later resumption to the block itself. The ScopeCoroutine helpers instead return
 * to their caller either COROUTINE_SUSPENDED or the scope's final state, and they throw when that
 * state failed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <R, T> (suspend (R) -> T).startCoroutineUndispatchedWithReceiver(
  receiver: R,
  completion: Continuation<T>
) {
    // Every later resume goes through this probe-wrapped completion, so debug probes see the
    // coroutine from its start.
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Installs the completion's thread-context elements for the synchronous part, and the
        // finally restores them even if the start throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw during the synchronous start is delivered to the completion, and the return
        // keeps the completion from being resumed a second time.
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // On COROUTINE_SUSPENDED the block resumes the completion itself later, so resuming it here as
    // well would resume it twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(result as T))
    }
}
/**
 * Same steps as the receiver variant, but with no receiver and no thread-context update.
 */
internal fun <T> (suspend () -> T).startCoroutineUndispatched(
  completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(probeCompletion)
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(result as T))
    }
}
internal fun <R, T> (suspend (R) -> T).startCoroutineUndispatchedWithReceiverNoContext(
  receiver: R,
  completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(result as T))
    }
}
internal fun <T, R> ScopeCoroutine<T>.withContextUndispatched(
  receiver: R, block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        // COMPLETING_WAITING_CHILDREN means child coroutines are still active, so the caller
        // suspends and the scope completes once they finish.
        val state = makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
        else if (state is CompletedExceptionally) throw state.cause
        else state.unboxState()
    }
}
// A timeout raised by this same coroutine is not rethrown; the block's own result is returned instead.
internal fun <T, R> ScopeCoroutine<T>.withTimeoutContextUndispatched(
  receiver: R, block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val resultstate = makeCompletingOnce(result)
        if (resultstate === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
        else if (resultstate is CompletedExceptionally) {
          val resultCause = resultstate.cause
          // Example: if the block returns 5 after this coroutine's own timeout fired, 5 is
          // returned raw. Had the block thrown, its own exception is rethrown instead of the
          // timeout, and any other cause is rethrown as is.
          if (resultCause is TimeoutCancellationException && resultCause.coroutine === this) {
              if (result is CompletedExceptionally) throw result.cause
          } else throw resultCause
          result
        } else {
          resultstate.unboxState()
        }
    }
}
