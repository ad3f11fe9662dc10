/*
 * A no-argument callback; each invocation passes QuinaryAction to the stored onAction handler.
 */
package app.restaurant.details

import restaurant.details.RestaurantDetailsAction

class OpenQuinaryAction(private val onAction: (RestaurantDetailsAction) -> Unit) : () -> Unit {
    override fun invoke() = dispatch()
    private fun dispatch() = onAction(RestaurantDetailsAction.QuinaryAction)
}
