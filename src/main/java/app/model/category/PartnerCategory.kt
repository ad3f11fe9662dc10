/*
 * Exactly three partner categories; their ordinals follow the declaration order.
 */
package app.model.category

enum class PartnerCategory {
    Movies,
    Meals,
    ElsaRen
}
