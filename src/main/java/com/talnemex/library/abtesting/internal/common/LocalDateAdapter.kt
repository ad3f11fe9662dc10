/*
 * Moshi adapter between LocalDate and its ISO text. from() turns empty or blank strings into null,
 * and other malformed text throws from LocalDate.parse. to() writes text that from() reads back.
 */
package com.talnemex.library.abtesting.internal.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate

/** Gets the Moshi LocalDate and ensures it's deserialising as expected. */
internal class LocalDateAdapter {
    @FromJson
    fun from(localDate: String): LocalDate? {
        return if (localDate.isNotEmpty() && localDate.isNotBlank()) {
            LocalDate.parse(localDate)
        } else {
            null
        }
    }

    @ToJson
    fun to(localDate: LocalDate): String {
        return localDate.toString()
    }
}
