package app.enquiry

/**
 * A stored quote as the comparison library reports it: its enquiry id, whether it was seen and
 * its product name.
 */
data class Quote(
    val personQuoteId: String,
    val seen: Boolean,
    val productName: String?
)
