/*
 * Builds persistent lists starting from an empty PersistentVector and converts other iterables to
 * them.
 */
package collections.persistent

import collections.persistent.implementation.PersistentVector

fun <E> emptyPersistentList(): PersistentList<E> {
    return PersistentVector.emptyVector()
}

fun <E> persistentListOf(vararg elements: E): PersistentList<E> {
    return PersistentVector.emptyVector<E>().addAll(elements.asList())
}

fun <E> PersistentList<E>.plusAllElements(elements: Iterable<E>): PersistentList<E> {
    if (elements is Collection<E>) return addAll(elements)
    // An Iterable that is not a Collection goes through a mutable builder, added element by
    // element, then frozen with build.
    val builder = builder()
    builder.addAll(elements)
    return builder.build()
}

fun <T> Iterable<T>.asPersistentList(): ImmutableList<T> {
    // Any ImmutableList, including a subList view, is returned as is rather than converted.
    return this as? ImmutableList<T> ?: toPersistentList()
}

fun <T> Iterable<T>.toPersistentList(): PersistentList<T> {
    if (this is PersistentList<T>) return this
    if (this is PersistentList.Builder<T>) return this.build()
    return emptyPersistentList<T>().plusAllElements(this)
}
