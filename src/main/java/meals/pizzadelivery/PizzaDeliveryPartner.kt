/*
 * Lists three delivery partners, each with a display name and partner id.
 */
package meals.pizzadelivery

enum class PizzaDeliveryPartner(val restaurantName: String, val partnerId: String) {
    DOMINOS("Domino's", "dom"),
    PAPA_JOHNS("Papa Johns", "pjd"),
    PIZZA_HUT("Pizza Hut Delivery", "phd")
}
