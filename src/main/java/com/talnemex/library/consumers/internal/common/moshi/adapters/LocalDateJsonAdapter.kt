/*
 * Moshi adapter, injectable with no arguments, reading JSON strings as LocalDate: empty or
 * whitespace-only input gives null, other text parses as an ISO date, and writing emits ISO text.
 */
package com.talnemex.library.consumers.internal.common.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import javax.inject.Inject

internal class LocalDateJsonAdapter @Inject constructor() {
    @FromJson
    fun from(localDate: String): LocalDate? =
        when {
            localDate.isNotEmpty() && !localDate.isBlank() -> LocalDate.parse(localDate)
            else -> null
        }

    @ToJson
    fun to(localDate: LocalDate): String = localDate.toString()
}
