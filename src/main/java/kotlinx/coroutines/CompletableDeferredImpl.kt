/*
 * Backs CompletableDeferred with JobSupport. Completion stores the value, or the exception wrapped
 * in CompletedExceptionally, as the job's final state, and await, getCompleted and select read
 * that state back.
 */
package kotlinx.coroutines

import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectInstance

/**
 * The constructor takes the parent and hands it to initParentJob in init, before any other member is called.
 */
internal class CompletableDeferredImpl<T> (parent: Job) : JobSupport(true), CompletableDeferred<T>, SelectClause1<T> {
    init { initParentJob(parent) }
    override val onCancelComplete get() = true
    /**
     * makeCompleting returns false once the job has completed, so only the first complete or
     * completeExceptionally takes effect.
     */
    override fun complete(value: T): Boolean = makeCompleting(value)
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    override suspend fun await(): T = awaitInternal() as T
    /**
     * The class is its own SelectClause1, so onAwait returns this.
     */
    override val onAwait: SelectClause1<T> get() = this

    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) =
        registerSelectClause1Internal(select, block)
}
