/*
 * Turns recommended home products into previous-quote UI models for a cross-sell list. Each
 * product first gets a redirect URL from CrossSellProductUrlMapper, and products whose URL is
 * blank are dropped. Each kept product gets a click callback that passes both the product and that
 * URL to onClick. A product is mapped through its enquiry when possible; otherwise a plain card is
 * built from its icon, title and localized product name.
 */
package app.crosssell2

import app.di.injectors.PreviousQuoteMapper
import app.enquiry.Enquiry
import app.enquiry.HomeProduct
import app.injection.storage.PreviousQuoteUiModelMapper
import app.alnotix.IconMapper
import app.res.values.MenuIcons
import dalnovo.PreviousQuoteUiModel
import java.util.Locale
import javax.inject.Inject
import analytics5.StringResolver

class CrossSellItemMapper @Inject constructor(
    private val productIconMapper: IconMapper,
    private val previousQuoteUiModelFactory: PreviousQuoteUiModelMapper,
    private val productTypeMapper: PreviousQuoteMapper,
    private val resourceProvider: StringResolver,
    private val crossSellProductUrlMapper: CrossSellProductUrlMapper,
) {
    /**
     * Input order is kept. For example, three products where the second maps to "" produce two
     * items: the first and the third.
     */
    fun buildCrossSellItems(
        recommendedProducts: List<HomeProduct>,
        onClick: (HomeProduct, String) -> Unit,
    ): List<PreviousQuoteUiModel> {
        return recommendedProducts
            .map { recommendedProduct -> recommendedProduct to crossSellProductUrlMapper.mapProductUrl(recommendedProduct) }
            .filterNot { (_, redirectUrl) -> redirectUrl.isBlank() }
            .map { (recommendedProduct, redirectUrl) ->
                val onCrossSellClick = { onClick(recommendedProduct, redirectUrl) }
                // The fallback card is used when the enquiry is null and also when mapEnquiry
                // returns null.
                recommendedProduct.enquiry?.let { enquiry ->
                    mapEnquiry(enquiry, onCrossSellClick)
                } ?: createProductItem(recommendedProduct, onCrossSellClick)
            }
    }

    /**
     * The fourth and fifth model arguments are passed positionally as null and an empty list.
     */
    private fun createProductItem(
        homeProduct: HomeProduct,
        onClick: () -> Unit,
    ) = PreviousQuoteUiModel(
        imageSource = productIconMapper.toIconRes(homeProduct.productCode),
        title = homeProduct.title,
        subtitle = localizeProductName(homeProduct.productName),
        null,
        emptyList(),
        onClick = onClick,
    )

    /**
     * Lowercasing with a fixed locale lets "Car" and "CAR" both pick MenuIcons.car. Any unlisted
     * name, such as "pet", falls back to MenuIcons.other.
     */
    private fun localizeProductName(productName: String): String = resourceProvider.getString(
        when (productName.lowercase(Locale.UK)) {
            "car" -> MenuIcons.car
            "home" -> MenuIcons.home
            "travel" -> MenuIcons.travel
            "broadband" -> MenuIcons.broadband
            else -> MenuIcons.other
        },
    )

    /**
     * Returns null when productTypeMapper cannot map the enquiry, which makes the caller build the
     * plain product card instead.
     */
    private fun mapEnquiry(
        enquiry: Enquiry,
        onClick: () -> Unit,
    ) = productTypeMapper.mapEnquiry(enquiry)?.let { previousQuoteItem ->
        previousQuoteUiModelFactory.create(previousQuoteItem, onClick)
    }
}
