/*
 * Describes the parts of the week an offer excludes, as one sentence of calendar text built from
 * resource strings.
 */
package restaurant.availability

import restaurant.availability.WeekDay.Friday
import restaurant.availability.WeekDay.Monday
import restaurant.availability.WeekDay.Saturday
import restaurant.availability.WeekDay.Sunday
import restaurant.availability.WeekDay.Thursday
import restaurant.availability.WeekDay.Tuesday
import restaurant.availability.WeekDay.Wednesday
import app.calendar.model.CalendarItem
import app.config4.TextResIds
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import javax.inject.Inject
import analytics5.StringResolver

/**
 * Creates appropriate textual descriptions for the availability of a [Restaurant.RestaurantOffer].
 */

class OfferAvailabilityMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {

    /**
     * Constructs a description for the times of the week that are excluded from availability, based
     * on the given [availability]. If all days of the week are availability, i.e. there are no
     * excluded days, then [null] is returned.
     */
    fun describe(availability: OfferAvailability): CalendarItem.DailyExclusionsItem? {
        // Entries are in Monday-to-Sunday order, and fully available days add nothing.
        val unavailableDays = describeDays(availability)
        if (unavailableDays.isNotEmpty()) {
            // joinDays is only reached with a non-empty list, since its reduce would throw on an
            // empty one.
            val prefix = resourceProvider.formatString(TextResIds.daily_exclusions, joinDays(unavailableDays))
            return CalendarItem.DailyExclusionsItem(prefix)
        }
        // This is returned only when every day has both its day and evening slots available.
        return null
    }

    /**
     * The fold's flag starts true and becomes false at the first fully unavailable day, so only
     * that day is wrapped in day_unavailable_first and any later ones use plain day_unavailable.
     */
    private fun describeDays(offerAvailability: OfferAvailability): List<String> {
        return sequenceOf(Monday to offerAvailability.monday,
            Tuesday to offerAvailability.tuesday,
            Wednesday to offerAvailability.wednesday,
            Thursday to offerAvailability.thursday,
            Friday to offerAvailability.friday,
            Saturday to offerAvailability.saturday,
            Sunday to offerAvailability.sunday)
            .fold(Pair(mutableListOf<String>(), true), { (descriptions, wholeWeekUnavailable), (weekDay, weekDayAvailability) ->
                val description: String?
                val newWholeWeekUnavailable: Boolean
                if (weekDayAvailability.day && weekDayAvailability.evening) {
                    description = null
                    newWholeWeekUnavailable = wholeWeekUnavailable
                } else if (weekDayAvailability.day || weekDayAvailability.evening || !wholeWeekUnavailable) {
                    if (weekDayAvailability.day || weekDayAvailability.evening) {
                        // A day open only in the evening gives "Monday daytimes", so the text
                        // names the part that is excluded.
                        description = weekDay.describeFullDay(weekDayAvailability.evening)
                        newWholeWeekUnavailable = wholeWeekUnavailable
                    } else {
                        description = resourceProvider.formatString(TextResIds.day_unavailable, weekDay.fullDayString)
                        newWholeWeekUnavailable = wholeWeekUnavailable
                    }
                } else {
                    description = resourceProvider.formatString(TextResIds.day_unavailable_first, resourceProvider.formatString(TextResIds.day_unavailable, weekDay.fullDayString))
                    newWholeWeekUnavailable = false
                }
                if (description != null) {
                    descriptions.add(description)
                }

                Pair(descriptions, newWholeWeekUnavailable)
            }).first
    }

    /**
     * For example, [A, B, C] becomes join_last(join_next(A, B), C), a single entry is returned
     * unchanged, and the result's first letter is capitalised.
     */
    private fun joinDays(unavailableDays: List<String>): String {
        return unavailableDays.reduceIndexed { index, result, day ->
            val resId = if (index == unavailableDays.size - 1) TextResIds.join_last else TextResIds.join_next
            resourceProvider.formatString(resId, result, day)
        }.capitalize()
    }
}
