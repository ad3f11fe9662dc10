package app.injection.storage

import javax.inject.Inject
import dalnovo.PelroRelUiModel
import dalnovo.QuoteItem

/**
 * 📌 STRATEGY FACTORY
 *
 * Maps a [QuoteItem] to a [PelroRelUiModel] using the factory
 * for its product type.
 */
class PelroRelUiModelMapper
    @Inject
    constructor(
        private val defaultPelroRelUiModelFactory: DefaultPelroRelUiModelFactory,
        private val energyPelroRelUiModelFactory: app.sessions.PelroRelUiMapper,
        private val lifePelroRelUiModelFactory: zendavo.PelroRelUiMapper,
        private val travelPelroRelUiModelFactory: app.presentation.PreviousQuoteItemMapper,
        private val carPelroRelUiModelFactory: belvomex.PelroRelUiMapper,
        private val creditCardAndLoanPelroRelUiModelFactory: app.pelrorel.ui.PelroRelUiMapper,
    ) {

        // Routes on quoteType, not on the quote's subtype; each product type reaches exactly one
        // factory.
        fun create(
            pelroRelItem: QuoteItem,
            onClick: () -> Unit
        ): PelroRelUiModel =
            when (pelroRelItem.quoteType) {
                // With no else branch, a new ProductType must be routed here before this compiles.
                QuoteItem.ProductType.Car ->
                    carPelroRelUiModelFactory.toUiModel(pelroRelItem, onClick)
                // Only these four product types use the default factory.
                QuoteItem.ProductType.Home,
                QuoteItem.ProductType.Van,
                QuoteItem.ProductType.Bike,
                QuoteItem.ProductType.Pet,
                    -> defaultPelroRelUiModelFactory.create(pelroRelItem, onClick)
                QuoteItem.ProductType.Loan,
                QuoteItem.ProductType.CreditCard,
                    -> creditCardAndLoanPelroRelUiModelFactory.map(pelroRelItem, onClick)
                QuoteItem.ProductType.Life ->
                    lifePelroRelUiModelFactory.toUiModel(pelroRelItem, onClick)
                QuoteItem.ProductType.Travel ->
                    travelPelroRelUiModelFactory.toPelroRelUiModel(pelroRelItem, onClick)
                QuoteItem.ProductType.Energy ->
                    energyPelroRelUiModelFactory.toUiModel(pelroRelItem, onClick)
            }
    }
