/*
 * Converts between LocalDate and its ISO date text for Moshi, reading empty or blank strings as
 * null.
 */
package com.talnemex.library.usersession.internal.common.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import javax.inject.Inject

internal class LocalDateJsonAdapter @Inject constructor() {

    @FromJson
    fun from(localDate: String): LocalDate? = with(localDate) {
        // isBlank already covers the empty case; non-blank text not in ISO date format makes parse
        // throw.
        if (isEmpty() || isBlank()) {
            null
        } else {
            LocalDate.parse(localDate)
        }
    }

    @ToJson
    fun to(localDate: LocalDate): String = localDate.toString()
}
