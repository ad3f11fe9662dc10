package com.talmetec.core.ui.formatting

import org.joda.time.LocalDate
import org.joda.time.ReadablePartial
import org.joda.time.format.DateTimeFormat

/**
 * Dates as the screens show them, day first.
 */
class DateFormatter {

    fun format(date: LocalDate): String = date.toString("dd/MM/yyyy")

    fun format(date: ReadablePartial, pattern: String): String = DateTimeFormat.forPattern(pattern).print(date)
}
