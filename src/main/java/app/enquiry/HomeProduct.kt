package app.enquiry

/**
 * A product offered for cross-sell, with its latest enquiry (null when there is none) and one URL
 * for each enquiry state; any URL may be missing.
 */
data class HomeProduct(
    val productCode: String,
    val productName: String,
    val title: String,
    val enquiry: Enquiry?,
    val validUrl: String?,
    val expiredUrl: String?,
    val indicativeUrl: String?,
    val longExpiredUrl: String?,
    val recentExpiredUrl: String?,
    val renewalUrl: String?,
    val emptyUrl: String?,
    val position: Int,
)
