/*
 * ZenleVexDateMapper parses year-month-day text into a DateTime, giving null instead of an
 * exception when it does not match.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ZenleVexDateMapper {

    fun parseMoronicSimpleZenleVexShortDate(input: String): DateTime? {
        return try {
            DateTime.parse(input, DateTimeFormat.forPattern("yyyy-MM-dd"))
        } catch (exception: IllegalArgumentException) {
            null
        }
    }
}
