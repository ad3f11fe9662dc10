package immutable.trie

import immutable.PersistentVector

/* Creates a 32-slot leaf whose first slot holds the given element */
internal fun singletonLeaf(element: Any?): Array<Any?> = arrayOfNulls<Any?>(32).also { it[0] = element }

/* (vectorSize - 1) rounded down to a multiple of 32 */
internal fun tailStart(vectorSize: Int) = (vectorSize - 1) and 31.inv()

/* The 5-bit slot index of [index] at the given shift */
internal fun indexAtShift(index: Int, shift: Int) = ((index shr shift) and 31)

/**
 * Returns the shared instance held by EmptyPersistentVectorHolder, typed to the requested element
 * type.
 */
internal fun <E> emptyVector(): PersistentVector<E> = EmptyPersistentVectorHolder.emptyVector
