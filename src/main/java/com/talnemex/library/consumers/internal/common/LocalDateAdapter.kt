/*
 * Moshi adapter converting between JSON strings and LocalDate: empty or whitespace-only strings
 * read as null, and other text parses as an ISO date.
 */
package com.talnemex.library.consumers.internal.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate

internal class LocalDateAdapter {
    @FromJson
    fun from(localDate: String): LocalDate? =
        when {
            localDate.isNotEmpty() && !localDate.isBlank() -> LocalDate.parse(localDate)
            else -> null
        }

    @ToJson
    fun to(localDate: LocalDate): String = localDate.toString()
}
