/*
 * A no-argument callback; every time it is invoked it sends QuaternaryAction to onAction.
 */
package app.restaurant.details

import restaurant.details.RestaurantDetailsAction

class OpenQuaternaryAction(private val onAction: (RestaurantDetailsAction) -> Unit) : () -> Unit {
    override fun invoke() = dispatch()
    private fun dispatch() = onAction(RestaurantDetailsAction.QuaternaryAction)
}
