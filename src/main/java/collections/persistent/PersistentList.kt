/*
 * Declares a read-only list whose additions return a new list, plus a mutable builder that
 * produces one.
 */
package collections.persistent

interface PersistentList<out E> : ImmutableList<E> {
    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun builder(): Builder<@UnsafeVariance E>

    interface Builder<E> : MutableList<@JvmSuppressWildcards E> {
        fun build(): PersistentList<E>
    }
}
