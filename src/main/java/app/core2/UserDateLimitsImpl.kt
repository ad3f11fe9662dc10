/*
 * Derives date bounds from the injected clock's current date, using a fixed earliest date and two
 * year offsets kept in a private constants object.
 */
package app.core2

import javax.inject.Inject
import org.joda.time.LocalDate
import analytics5.Clock

class UserDateLimitsImpl @Inject constructor(private val dateTimeProvider: Clock) :
    UserDateLimits {
    override fun getMinimumDate(): LocalDate = LocalDate.parse("1900-01-01")
    /**
     * Gives the date fifteen years before today, minus one more day. If today is the 10th, the
     * result is the 9th of the same month fifteen years earlier.
     */
    override fun getMinimumAgeDate(): LocalDate {
        return dateTimeProvider.getJodaDateTime()
            .toLocalDate()
            .minusYears(constants.DefaultMinimumAge)
            .minusDays(1)
    }

    override fun getDefaultAgeDate(): LocalDate {
        return dateTimeProvider.getJodaDateTime().toLocalDate().minusYears(constants.DefaultAge)
    }

    companion object {
        private object constants {
            const val DefaultMinimumAge = 15
            const val DefaultAge = 30
        }
    }
}
