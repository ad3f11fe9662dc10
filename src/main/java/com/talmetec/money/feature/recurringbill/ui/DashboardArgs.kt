package com.talmetec.money.feature.recurringbill.ui

import org.joda.time.YearMonth

/**
 * The period the recurring bills screen opens on.
 */
sealed class DashboardArgs {
    data class Month(val yearMonth: YearMonth) : DashboardArgs()
    object Default : DashboardArgs()
}
