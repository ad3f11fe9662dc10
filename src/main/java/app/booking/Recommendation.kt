/*
 * Holds recommended products for one account, each with a propensity score and timestamp.
 */
package app.booking

import java.time.OffsetDateTime

data class Recommendation(
    val accountId: String,
    val recommendedProducts: List<RecommendedProduct>
) {
    data class RecommendedProduct(
        val product: String,
        val propensity: Float,
        val date: OffsetDateTime
    )
}
