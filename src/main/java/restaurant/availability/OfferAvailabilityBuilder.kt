/*
 * Builds the notice cards for a restaurant offer: booking, rate plan, brand deal and weekly
 * availability. For availability, each weekday's day and evening flags become a full, partial or
 * unavailable day in Monday-to-Sunday order. A single run of consecutive available days is then
 * sought, and it may wrap from Sunday to Monday. The header and body come from one of four cases:
 * a single day, one run, scattered days, or none. Partial days add "Except …" text naming the
 * missing part of the day, and all other text comes from the injected StringResolver or from
 * WeekDay names.
 */
package restaurant.availability

import restaurant.availability.WeekDay.Friday
import restaurant.availability.WeekDay.Monday
import restaurant.availability.WeekDay.Saturday
import restaurant.availability.WeekDay.Sunday
import restaurant.availability.WeekDay.Thursday
import restaurant.availability.WeekDay.Tuesday
import restaurant.availability.WeekDay.Wednesday
import app.config4.DrawableResources
import app.config4.TextResIds
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability.Day
import app.offer.details.NoticeCard
import javax.inject.Inject
import analytics5.StringResolver

/**
 * Creates appropriate textual descriptions for the availability of a [Restaurant.RestaurantOffer].
 */

class OfferAvailabilityBuilder @Inject constructor(
    private val resourceProvider: StringResolver
) {

    /**
     * Drawable ids shared by all instances; availability cards use bookingIcon, booking cards use
     * ratePlanIcon and the rate-plan card uses exceptionIcon.
     */
    companion object {

        const val iconSize = 8

        private val brandOneIcon = DrawableResources.ic_brand_one

        private val brandTwoIcon = DrawableResources.ic_brand_two

        private val defaultIcon = DrawableResources.ic_default_offer

        private val bookingIcon = DrawableResources.ic_booking

        private val ratePlanIcon = DrawableResources.ic_rate_plan

        private val exceptionIcon = DrawableResources.ic_exception
    }

    /**
     * Gets the booking info for a restaurant based on booking requirement status [bookingRequired].
     */
    fun getBookingInfo(bookingRequired: Boolean): NoticeCard.Booking {
        // Both required and optional cards carry the same icon and differ only in their title and
        // text.
        return buildBookingInfo(bookingRequired)
    }

    /**
     * Constructs the rate plan notice card for a restaurant offer [ratePlanId].
     */
    fun buildRatePlanInfo(ratePlanId: String?): NoticeCard.DailyLimit? {
        // Any non-null id produces the same fixed card, because the id's value is not read, while
        // a null id gives no card at all.
        return ratePlanId?.let {
            NoticeCard.DailyLimit(
                header = resourceProvider.getString(TextResIds.rate_plan_title),
                body = resourceProvider.getString(TextResIds.rate_plan_text),
                icon = exceptionIcon)

        }
    }

    /**
     * Logically constructs a textual description for all days in the given [offerAvailability], specifying the
     * main availability description exceptions when relevant.
     */
    fun buildOfferAvailability(offerAvailability: OfferAvailability): NoticeCard.Availability {
        // This list is always seven entries in Monday-to-Sunday order, which findLongestRun relies
        // on to detect wrap-around runs.
        val allDaysAvailability = buildDayAvailabilities(offerAvailability)

        // Only partial days contribute "Except" text, because full and unavailable days carry a
        // null except.
        val partialDays = filterPartialDays(allDaysAvailability)

        // Empty unless the available days form exactly one run of two or more consecutive days.
        val runOfDays = findLongestRun(allDaysAvailability)

        // Full and partial days both count as available here, so a day open only in the evening
        // still counts toward runs and the single-day case.
        val availableDays = filterAvailableDays(allDaysAvailability)

        val terms = resourceProvider.getString(TextResIds.availability_terms)

        // Both values are assigned exactly once in the branches below, which are checked in order:
        // one available day, one run, scattered days, none.
        val availabilityDescription: String
        val exceptText: String?

        if (availableDays.size == 1) {
            // This case must be checked first, because a lone available day never forms a run and
            // would otherwise fall into the selected-days text.
            availabilityDescription = "Available ${availableDays.first().weekDay.fullDayString} only"
            // With a single available day, any partial day is that same day, e.g. "Except Mon
            // evenings. " followed by the terms.
            exceptText = if (partialDays.isEmpty()) {
                resourceProvider.getString(TextResIds.availability_no_exceptions)
            } else {
                val exceptions = partialDays.mapNotNull { it.except }.joinToString(", ")
                "Except $exceptions. $terms"
            }
        } else if (runOfDays.isNotEmpty() && availableDays.isNotEmpty()) {
            // For example, if Saturday, Sunday and Monday are available and the rest are not, the
            // header reads "Available Saturday to Monday*".
            availabilityDescription =
                "Available ${runOfDays.first().weekDay.fullDayString} to ${runOfDays.last().weekDay.fullDayString}*"
            exceptText = if (partialDays.isEmpty()) {
                resourceProvider.getString(TextResIds.availability_no_exceptions)
            } else {
                val exceptions = partialDays.mapNotNull { it.except }.joinToString(", ")
                "Except $exceptions. $terms"
            }
        } else if (runOfDays.isEmpty() && availableDays.isNotEmpty()) {
            // This case covers available days that do not form exactly one run, e.g. Mon, Wed and
            // Fri, or two separate pairs of days.
            availabilityDescription = resourceProvider.getString(TextResIds.availability_selected_days)
            exceptText = if (partialDays.isEmpty()) {
                // For example, this gives "Mon, Wed, Fri.* " followed by the terms; a partial day
                // also adds, e.g., "Except Wed daytime".
                val availabilityDays = availableDays.joinToString(", ") { it.weekDay.abbrString }
                "$availabilityDays.* $terms"
            } else {
                val exceptions = partialDays.map { it.except }
                val availabilityDays = availableDays.joinToString(", ") { it.weekDay.abbrString }
                "$availabilityDays.* Except ${exceptions.joinToString(", ")}. $terms"
            }
        } else {
            // No day has either a day or an evening slot, so the card has no body text.
            availabilityDescription = resourceProvider.getString(TextResIds.availability_none)
            exceptText = null
        }

        return NoticeCard.Availability(
            header = availabilityDescription,
            body = exceptText,
            icon = bookingIcon)
    }

    /**
     * Constructs the special offer notice card for a restaurant offer based on the [offerName] and [brand].
     */
    fun buildOffer(offerName: String, brand: String): NoticeCard.Deal {
        // The brand value decides the body text and icon; see buildOfferInfo.
        return buildOfferInfo(offerName, brand)
    }

    private fun filterAvailableDays(days: List<DayAvailability>): List<DayAvailability.AvailableDay> {
        return days.filterIsInstance<DayAvailability.AvailableDay>()
    }

    /**
     * The result is the available days in calendar order starting from any wrapped-in days, not a
     * longest pick; see the return condition below.
     */
    private fun findLongestRun(days: List<DayAvailability>): List<DayAvailability> {
        val runsOfDays = mutableListOf<List<DayAvailability>>()
        var currentRun = mutableListOf<DayAvailability>()

        // bring availability days which span from Monday through to Sunday around to the front to catch runs of days
        // which wrap around from Sunday to Monday, e.g. Saturday, Sunday, Monday
        var stackedDaysCount = days.size
        // Trailing available days are prepended into the first run, e.g. Sat and Sun give
        // currentRun [Sat, Sun] and a count of 5, so Monday later extends that run.
        for (day in days.size - 1 downTo 0) {
            if (days[day] is DayAvailability.AvailableDay) {
                currentRun.add(0, days[day])
                stackedDaysCount--
            } else {
                break
            }
        }

        // discover runs of days
        for (index in 0..stackedDaysCount - 1) {
            val currentDay = days[index]
            if (currentDay is DayAvailability.AvailableDay) {
                currentRun.add(currentDay)
            } else if (currentRun.isNotEmpty()) {
                runsOfDays.add(currentRun)
                currentRun = mutableListOf()
            }
        }

        // check if final day in truncated week continues with beginning of the week
        if (currentRun.isNotEmpty()) {
            runsOfDays.add(currentRun)
        }

        // Exactly one run of at least two days is needed; a lone day or two separate runs (e.g.
        // Mon–Tue and Thu–Fri) return an empty list.
        return if (runsOfDays.size == 1 && runsOfDays.first().size > 1) {
            runsOfDays.first()
        } else {
            emptyList()
        }
    }

    private fun filterPartialDays(days: List<DayAvailability>): List<DayAvailability.AvailableDay.PartialDay> {
        return filterAvailableDays(days).filterIsInstance<DayAvailability.AvailableDay.PartialDay>()
    }

    /**
     * Only evening gives "Mon daytime" and only daytime gives "Mon evenings", so the except text
     * names the part that is not available.
     */
    private fun toDayAvailability(weekDay: WeekDay, day: Day): DayAvailability {
        return if (day.day && day.evening) {
            DayAvailability.AvailableDay.FullDay(weekDay)
        } else if (!day.day && !day.evening) {
            DayAvailability.UnavailableDay(weekDay)
        } else {
            DayAvailability.AvailableDay.PartialDay(weekDay, weekDay.describeAbbrDay(day.evening))
        }
    }

    private fun buildDayAvailabilities(offerAvailability: OfferAvailability): List<DayAvailability> {
        // The order of mapOf is kept, so the resulting list follows the listed order from Monday
        // to Sunday.
        return mapOf(
            Monday to offerAvailability.monday,
            Tuesday to offerAvailability.tuesday,
            Wednesday to offerAvailability.wednesday,
            Thursday to offerAvailability.thursday,
            Friday to offerAvailability.friday,
            Saturday to offerAvailability.saturday,
            Sunday to offerAvailability.sunday)
            .map { (weekDay, weekDayAvailability) ->
                toDayAvailability(weekDay, weekDayAvailability)
            }
    }

    private fun buildBookingInfo(bookingRequired: Boolean): NoticeCard.Booking {
        return if (bookingRequired) {
            NoticeCard.Booking(
                header = resourceProvider.getString(TextResIds.booking_required_title),
                body = resourceProvider.getString(TextResIds.booking_required_text),
                icon = ratePlanIcon)
        } else {
            NoticeCard.Booking(
                header = resourceProvider.getString(TextResIds.booking_optional_title),
                body = resourceProvider.getString(TextResIds.booking_optional_text),
                icon = ratePlanIcon)
        }
    }

    /**
     * The brand is matched against two fixed identifiers; any other value falls back to the
     * default title with no body, and offerName is not shown.
     */
    private fun buildOfferInfo(offerName: String, brand: String): NoticeCard.Deal {
        return when (brand) {
            "GBpYNlrGeXLMPoz3" -> NoticeCard.Deal(
                header = offerName,
                body = resourceProvider.getString(TextResIds.offer_brand_one_text),
                icon = brandOneIcon)

            "K0q5noEYqE8WZyLO" -> NoticeCard.Deal(
                header = offerName,
                body = resourceProvider.getString(TextResIds.offer_brand_two_text),
                icon = brandTwoIcon)

            else -> NoticeCard.Deal(
                header = resourceProvider.getString(TextResIds.offer_default_title),
                body = null,
                icon = defaultIcon)
        }
    }

    /**
     * The except value is non-null only for PartialDay, where it holds the text for the excluded
     * part of the day.
     */
    private sealed class DayAvailability(val weekDay: WeekDay, val except: String?) {
        sealed class AvailableDay(weekDay: WeekDay, except: String?) : DayAvailability(weekDay, except) {
            class FullDay(weekDay: WeekDay) : AvailableDay(weekDay, null)

            class PartialDay(weekDay: WeekDay, except: String) : AvailableDay(weekDay, except)
        }

        class UnavailableDay(weekDay: WeekDay) : DayAvailability(weekDay, null)

    }
}
