package restaurant.availability

import app.calendar.model.CalendarItem
import app.datetime.DateStyle
import app.datetime.TemporalFormatter
import app.discovery.Restaurant.RestaurantOffer.Exclusion
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Creates appropriate textual descriptions for the calendar exclusions in a [Restaurant].
 */

class ExclusionDateMapper @Inject constructor(private val dateTimeFormatterFactory: TemporalFormatter) {

    /**
     * Constructs a date description for all days that are excluded from availability, based on the
     * given [exclusions] in a [Restaurant]. If there are no exclusions, then an empty [List] is returned.
     */
    fun formatExclusions(exclusions: List<Exclusion>): List<CalendarItem.DateItem> {
        // Produces one item per excluded day, in ascending date order. Days covered by overlapping
        // exclusions appear more than once.
        return expandDates(exclusions).map { date ->
            CalendarItem.DateItem(
                weekDay = dateTimeFormatterFactory.format(date, DateStyle.EEEE),
                monthDate = dateTimeFormatterFactory.format(date, DateStyle.D_MMMM_YYYY))
        }
    }

    private fun expandDates(exclusions: List<Exclusion>): List<ZonedDateTime> {
        // Expands each exclusion to every day from start to end inclusive, then sorts across all
        // exclusions.
        return exclusions.fold(mutableListOf<ZonedDateTime>(), { dates, exclusion ->
            dates.apply { addAll(exclusion.dateRange().toList()) }
        }).sorted()
    }
}
