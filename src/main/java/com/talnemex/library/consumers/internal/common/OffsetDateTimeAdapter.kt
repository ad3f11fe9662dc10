/*
 * Moshi adapter for OffsetDateTime: blank or empty strings read as null, others parse with
 * ISO_OFFSET_DATE_TIME and throw on malformed text; writing uses toString's ISO-8601 form, which
 * that parser reads back.
 */
package com.talnemex.library.consumers.internal.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class OffsetDateTimeAdapter {
    @FromJson
    fun from(offsetDateTime: String): OffsetDateTime? =
        when {
            offsetDateTime.isNotEmpty() && !offsetDateTime.isBlank() ->
                OffsetDateTime.parse(offsetDateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            else -> null
        }

    @ToJson
    fun to(offsetDateTime: OffsetDateTime): String = offsetDateTime.toString()
}
