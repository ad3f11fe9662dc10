/*
 * Moshi adapter between OffsetDateTime and ISO offset text. from() turns empty or blank strings
 * into null and parses the rest with ISO_OFFSET_DATE_TIME, so text lacking an offset throws.
 */
package com.talnemex.library.abtesting.internal.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** Ensures that ISO offset date-time strings can be understood by Moshi. */
internal class OffsetDateTimeAdapter {
    @FromJson
    fun from(offsetDateTime: String): OffsetDateTime? {
        return if (offsetDateTime.isNotEmpty() && offsetDateTime.isNotBlank()) {
            OffsetDateTime.parse(offsetDateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } else {
            null
        }
    }

    @ToJson
    fun to(offsetDateTime: OffsetDateTime): String {
        // toString gives ISO-8601 with the offset, which from() can parse again.
        return offsetDateTime.toString()
    }
}
