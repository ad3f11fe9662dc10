/*
 * Formats dates for quote and policy cards and builds the policy-progress item that shows the days
 * left until a policy ends, along with a localized expiry message. Dates arrive as java.time
 * values and are converted to Joda dates before they reach the formatter and the day calculator.
 * The clock supplies the current time for the year arithmetic.
 */
package app.di.injectors

import app.models.DaysToDateCalculator
import app.models.LocalDateFormatter
import app.core.util.toJodaLocalDate
import javax.inject.Inject
import java.time.LocalDate
import dalnovo.QuoteItem
import analytics5.Clock
import analytics5.StringResolver
import quoteresources.PreviousQuoteCardStrings

class PolicyExpiryItemMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val dateToText: LocalDateFormatter,
    private val dateToTextConverter: DaysToDateCalculator,
    private val dateTimeProvider: Clock
) {

    fun yearsAgo(incrementYears: Int): String {
        // The years are subtracted from the clock's current Joda timestamp, so with current year
        // Y, yearsAgo(2) returns Y-2 as text.
        val date = dateTimeProvider.getJodaTimestamp().minusYears(incrementYears).toLocalDate()
        return date.year.toString()
    }

    fun formatDate(date: LocalDate): String {
        // Turning spaces into non-breaking spaces keeps the formatted day, month and year together
        // on one line.
        return dateToText.formatDayMonthYear(date.toJodaLocalDate()).replace(" ", "\u00a0")
    }

    fun createExpiryItem(policyEndDate: LocalDate): QuoteItem.PolicyProgress {
        // The message starts empty because it depends on remainsDays and date, which are only
        // known once the item exists.
        val quoteItemProgress = QuoteItem.PolicyProgress(
            date = dateToText.formatDayMonth(policyEndDate.toJodaLocalDate()),
            remainsDays = dateToTextConverter.daysUntil(policyEndDate.toJodaLocalDate()),
            message = ""
        )
        // A value of 0 selects the "today" string and 1 selects the "tomorrow" string, while any
        // other count uses the days string with the count as an extra argument.
        quoteItemProgress.message = when (quoteItemProgress.remainsDays) {
            0 -> resourceProvider.formatString(PreviousQuoteCardStrings.expiresToday, quoteItemProgress.date)
            1 -> resourceProvider.formatString(PreviousQuoteCardStrings.expiresTomorrow, quoteItemProgress.date)
            else -> resourceProvider.formatString(PreviousQuoteCardStrings.expiresInDays, quoteItemProgress.date, quoteItemProgress.remainsDays)
        }
        return quoteItemProgress
    }
}
