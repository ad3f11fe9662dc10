package app.enquiry

/**
 * The latest enquiry, if any, and the products to show beside it in their order.
 */
data class ComparisonDetail(
    val lastQuote: Enquiry?,
    val products: List<HomeProduct>,
)
