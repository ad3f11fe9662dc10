/*
 * Holds the text and drawable resource id that fill one offer details pager page.
 */
package meals.offerdetails.factory

import androidx.annotation.DrawableRes

data class OfferDetailsItem(
    val title: String,
    @DrawableRes val image: Int,
    val body: String,
    val restrictionsInfo: String,
    val primaryCtaText: String,
)
