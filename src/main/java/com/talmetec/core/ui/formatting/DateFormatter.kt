package com.talmetec.core.ui.formatting

import org.joda.time.LocalDate

/**
 * Dates as the screens show them, day first.
 */
class DateFormatter {

    fun format(date: LocalDate): String = date.toString("dd/MM/yyyy")
}
