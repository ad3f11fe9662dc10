/*
 * Copies string ids from the imported core R class into plain vals, read from R when the object
 * first loads. Names mix camel case and upper case, and callers must use each exactly as written.
 */
package quoteresources

import com.talmetec.core.R

/** The previous-quote cards' strings. */
object PreviousQuoteCardStrings {
    /**
     * Down to vanRenewalDescription the entries are sorted alphabetically ignoring case, which is
     * why EXPIRED_COVER_MESSAGE sits among the expired entries. Keep that order when adding to
     * this run.
     */
    val approvalQuoteStatus: Int = R.string.pelro_rel_approval_quote_status
    /**
     * Bike, car and van each have a label and a renewal description as two separate resources.
     */
    val bikeLabel: Int = R.string.pelro_rel_bike_label
    val bikeRenewalDescription: Int = R.string.pelro_rel_bike_renewal_description
    val carLabel: Int = R.string.pelro_rel_car_label
    val carRenewalDescription: Int = R.string.pelro_rel_car_renewal_description
    val chanceOfApprovalCoverage: Int = R.string.pelro_rel_chance_of_approval_coverage
    val estimatedTotalLabel: Int = R.string.pelro_rel_estimated_total_label
    val EXPIRED_COVER_MESSAGE: Int = R.string.pelro_rel_expired_cover_message
    val expiredQuoteEndDate: Int = R.string.pelro_rel_expired_quote_end_date
    val expiredStatus: Int = R.string.pelro_rel_expired_status
    /**
     * Expiry timing is split over three resources, one for a count of days, one for today and one
     * for tomorrow, rather than one R.plurals entry.
     */
    val expiresInDays: Int = R.string.pelro_rel_expires_in_days
    val expiresToday: Int = R.string.pelro_rel_expires_today
    val expiresTomorrow: Int = R.string.pelro_rel_expires_tomorrow
    val indicativeQuoteDate: Int = R.string.pelro_rel_indicative_quote_date
    val lifeHeader: Int = R.string.pelro_rel_life_header
    val loansTitle: Int = R.string.pelro_rel_loans_title
    val longExpiredQuoteDate: Int = R.string.pelro_rel_long_expired_quote_date
    val noPriceStatus: Int = R.string.pelro_rel_no_price_status
    val notEligibleStatus: Int = R.string.pelro_rel_not_eligible_status
    val preApprovedCoverage: Int = R.string.pelro_rel_pre_approved_coverage
    val pricePeriod: Int = R.string.pelro_rel_price_period
    val priceSuffix: Int = R.string.pelro_rel_price_suffix
    val quoteAdditionalInfo: Int = R.string.pelro_rel_quote_additional_info
    val quoteEndDate: Int = R.string.pelro_rel_quote_end_date
    val quoteEndDateWithAge: Int = R.string.pelro_rel_quote_end_date_with_age
    val recentExpiredQuoteDate: Int = R.string.pelro_rel_recent_expired_quote_date
    val renewalCallToAction: Int = R.string.pelro_rel_renewal_call_to_action
    val TITLE: Int = R.string.pelro_rel_title
    val VALID_COVER_MESSAGE: Int = R.string.pelro_rel_valid_cover_message
    val validQuoteDate: Int = R.string.pelro_rel_valid_quote_date
    val validQuoteEndDate: Int = R.string.pelro_rel_valid_quote_end_date
    val vanLabel: Int = R.string.pelro_rel_van_label
    val vanRenewalDescription: Int = R.string.pelro_rel_van_renewal_description
    /**
     * From here on the entries follow no sorted order.
     */
    val petCardTitle: Int = R.string.pelro_rel_pet_card_title
    /**
     * validUntil, renewalAction and expiredRecentlyOn read different R fields from
     * validQuoteEndDate, renewalCallToAction and recentExpiredQuoteDate above, so editing one of
     * these strings leaves the other unchanged.
     */
    val validUntil: Int = R.string.pelro_rel_valid_until
    val renewalDueIn: Int = R.string.pelro_rel_renewal_due_in
    val renewalAction: Int = R.string.pelro_rel_renewal_action
    val expiredRecentlyOn: Int = R.string.pelro_rel_expired_recently_on
    val expiredOn: Int = R.string.pelro_rel_expired_on
    /**
     * The upper-case cover-message entries from here, together with EXPIRED_COVER_MESSAGE and
     * VALID_COVER_MESSAGE above, are the ids of the general, vehicle make, sub, date checked, not
     * eligible and no price messages.
     */
    val PRODUCT_NAME: Int = R.string.pelro_rel_product_name
    val COVER_MESSAGE: Int = R.string.pelro_rel_cover_message
    val VEHICLE_MAKE_MESSAGE: Int = R.string.pelro_rel_vehicle_make_message
    val COVER_SUB_MESSAGE: Int = R.string.pelro_rel_cover_sub_message
    val DATE_CHECKED_MESSAGE: Int = R.string.pelro_rel_date_checked_message
    val NOT_ELIGIBLE_COVER_MESSAGE: Int = R.string.pelro_rel_not_eligible_cover_message
    val NO_PRICE_COVER_MESSAGE: Int = R.string.pelro_rel_no_price_cover_message
}
