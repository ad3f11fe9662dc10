package app.enquiry

/**
 * The links of a previous quote, as the comparison service gives them; any of them may be absent.
 */
data class Links(
    val editRisk: String?,
    val viewPrices: String?,
    val editDate: String?,
    val deleteEnquiry: String?,
    val renewRisk: String?,
    val viewIndicative: String?,
)
