/*
 * Models notice cards as four variants that share a header, an optional body and an integer icon,
 * so callers can branch on the kind of card while reading the common fields.
 */
package app.offer.details

sealed class NoticeCard {
    abstract val header: String
    /**
     * Null when a card has no body text.
     */
    abstract val body: String?
    abstract val icon: Int

    data class Deal(
        override val header: String,
        override val body: String?,
        override val icon: Int
    ) : NoticeCard()

    data class Availability(
        override val header: String,
        override val body: String?,
        override val icon: Int
    ) : NoticeCard()

    data class Booking(
        override val header: String,
        override val body: String?,
        override val icon: Int
    ) : NoticeCard()

    data class DailyLimit(
        override val header: String,
        override val body: String?,
        override val icon: Int
    ) : NoticeCard()
}
