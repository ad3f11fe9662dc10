package app.util.collections

import u10.i0_2

/**
 * Keeps size and order; elements failing the predicate pass through unchanged, and an empty list
 * maps to empty.
 */
fun <T> List<T>.mapIf(predicate: (T) -> Boolean, transform: (T) -> T): i0_2<T> = i0_2.q(
    map {
        if (predicate(it)) transform(it) else it
    }
)
