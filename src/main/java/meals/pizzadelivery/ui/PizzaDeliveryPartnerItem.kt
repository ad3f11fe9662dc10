/*
 * Describes the pizza delivery partner cards shown in the UI and builds the fixed list of them.
 * Each item pairs a PizzaDeliveryPartner with Android resource ids from TextResIds and
 * DrawableResources, so title, subtitle and imageSource are ids to resolve, not text or images.
 */
package meals.pizzadelivery.ui

import app.config4.DrawableResources
import app.config4.TextResIds
import meals.pizzadelivery.PizzaDeliveryPartner

data class PizzaDeliveryPartnerItem(
    val restaurantPartner: PizzaDeliveryPartner,
    val title: Int,
    val subtitle: Int,
    val imageSource: Int,
    val imageContentDescription: String
) {
    companion object {
        /**
         * Builds a new list on every call, always in the order Domino's, Papa Johns, Pizza Hut.
         * All three items share the same subtitle resource and differ only in partner, title and
         * logo. Callers that rely on list position get this order.
         */
        fun createItems(): List<PizzaDeliveryPartnerItem> {
            return listOf(
                PizzaDeliveryPartnerItem(
                    restaurantPartner = PizzaDeliveryPartner.DOMINOS,
                    title = TextResIds.meals_hero_pizzadelivery_partner_dominos_title,
                    subtitle = TextResIds.meals_hero_pizzadelivery_partner_description,
                    imageSource = DrawableResources.pizzadelivery_partner_dominos_logo,
                    imageContentDescription = ""
                ),
                PizzaDeliveryPartnerItem(
                    restaurantPartner = PizzaDeliveryPartner.PAPA_JOHNS,
                    title = TextResIds.meals_hero_pizzadelivery_partner_papajohns_title,
                    subtitle = TextResIds.meals_hero_pizzadelivery_partner_description,
                    imageSource = DrawableResources.pizzadelivery_partner_papajohns_logo,
                    imageContentDescription = ""
                ),
                PizzaDeliveryPartnerItem(
                    restaurantPartner = PizzaDeliveryPartner.PIZZA_HUT,
                    title = TextResIds.meals_hero_pizzadelivery_partner_pizzahut_title,
                    subtitle = TextResIds.meals_hero_pizzadelivery_partner_description,
                    imageSource = DrawableResources.pizzadelivery_partner_pizzahut_logo,
                    imageContentDescription = ""
                )
            )
        }
    }
}
