/*
 * Decides whether an account qualifies on a given day: only MEMBER accounts can qualify, and only
 * when the date falls on a Tuesday or Wednesday.
 */
package app.movies2

import app.gson.AccessLevel
import kotlin.jvm.JvmStatic
import org.joda.time.DateTimeConstants
import org.joda.time.ReadableDateTime

object MembershipDayChecker {

    @JvmStatic
    fun isEligibleOnBillingDay(accountType: AccessLevel, dateTime: ReadableDateTime): Boolean =
        when (accountType) {
            AccessLevel.MEMBER -> when (dateTime.dayOfWeek) {
                DateTimeConstants.TUESDAY,
                DateTimeConstants.WEDNESDAY -> true
                else -> false
            }
            else -> false
        }

}
