/*
 * Offer details for display: name, excluded dates, deal, availability and booking cards, with
 * daily exclusions and daily limit optional.
 */
package app.offer2

import app.calendar.model.CalendarItem
import app.offer.details.NoticeCard

data class OfferInfo(
  val name: String,
  val exclusions: List<CalendarItem.DateItem>,
  val dailyExclusionsItem: CalendarItem.DailyExclusionsItem?,
  val offerDeal: NoticeCard.Deal,
  val offerAvailability: NoticeCard.Availability,
  val bookingInfo: NoticeCard.Booking,
  val offerDailyLimit: NoticeCard.DailyLimit?,
)
