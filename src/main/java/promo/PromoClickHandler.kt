/*
 * Callback receiving the label of a clicked promo.
 */
package promo

interface PromoClickHandler {
    fun onPromoClicked(label: String)
}
