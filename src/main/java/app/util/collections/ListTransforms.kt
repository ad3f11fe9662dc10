/*
 * Transforms only the matching elements and keeps order; Guava's ImmutableList.copyOf rejects null
 * elements.
 */
package app.util.collections

import com.google.common.collect.ImmutableList

fun <T> List<T>.mapIf(predicate: (T) -> Boolean, transform: (T) -> T): ImmutableList<T> = ImmutableList.copyOf(
    map {
        if (predicate(it)) transform(it) else it
    }
)
