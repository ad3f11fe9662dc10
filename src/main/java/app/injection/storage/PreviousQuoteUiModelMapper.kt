/*
 * Routes each quote to a product-specific mapper by its quoteType and returns whatever model that
 * mapper builds, passing the same onClick through unchanged. Home, Van, Bike and Pet share the
 * default factory, which then branches again on the QuoteItem subtype; the other product types
 * each go to their own injected mapper. The six injected mappers expose differently named entry
 * points (toUiModel, create, map, toPreviousQuoteUiModel), so each branch calls its mapper by that
 * name.
 */
package app.injection.storage

import javax.inject.Inject
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem

/**
 * 📌 STRATEGY FACTORY
 *
 * Maps a [QuoteItem] to a [PreviousQuoteUiModel] using the factory
 * for its product type.
 */
class PreviousQuoteUiModelMapper
    @Inject
    constructor(
        private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory,
        private val energyPreviousQuoteUiModelFactory: app.sessions.PreviousQuoteUiMapper,
        private val lifePreviousQuoteUiModelFactory: zendavo.PreviousQuoteUiMapper,
        private val travelPreviousQuoteUiModelFactory: app.presentation.PreviousQuoteItemMapper,
        private val carPreviousQuoteUiModelFactory: belvomex.PreviousQuoteUiMapper,
        private val creditCardAndLoanPreviousQuoteUiModelFactory: app.pelrorel.ui.PreviousQuoteUiMapper,
    ) {

        // The when is the return value and has no else, so adding a ProductType value stops
        // compilation until it is routed here.
        fun create(
            previousQuoteItem: QuoteItem,
            onClick: () -> Unit
        ): PreviousQuoteUiModel =
            when (previousQuoteItem.quoteType) {
                QuoteItem.ProductType.Car ->
                    carPreviousQuoteUiModelFactory.toUiModel(previousQuoteItem, onClick)
                // For example, a Pet ValidQuote gets the formatted price plus suffix as its title
                // from the default factory.
                QuoteItem.ProductType.Home,
                QuoteItem.ProductType.Van,
                QuoteItem.ProductType.Bike,
                QuoteItem.ProductType.Pet,
                    -> defaultPreviousQuoteUiModelFactory.create(previousQuoteItem, onClick)
                QuoteItem.ProductType.Loan,
                QuoteItem.ProductType.CreditCard,
                    -> creditCardAndLoanPreviousQuoteUiModelFactory.map(previousQuoteItem, onClick)
                QuoteItem.ProductType.Life ->
                    lifePreviousQuoteUiModelFactory.toUiModel(previousQuoteItem, onClick)
                QuoteItem.ProductType.Travel ->
                    travelPreviousQuoteUiModelFactory.toPreviousQuoteUiModel(previousQuoteItem, onClick)
                QuoteItem.ProductType.Energy ->
                    energyPreviousQuoteUiModelFactory.toUiModel(previousQuoteItem, onClick)
            }
    }
