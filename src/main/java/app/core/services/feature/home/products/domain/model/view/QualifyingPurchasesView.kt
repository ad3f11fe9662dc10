package app.core.services.feature.home.products.domain.model.view

/**
 * The services' home products list, as the home products file gives it; no caller reads its fields yet.
 */
class QualifyingPurchasesView
