package app.services.module.feature.energy.showcase.model

/**
 * The pages of the energy showcase.
 */
enum class ShowcaseItem {
    SHOWCASE_ITEM_PRESENTATION,
    SHOWCASE_ITEM_QR_SCAN,
    SHOWCASE_ITEM_SWITCH_AND_SAVE
}
