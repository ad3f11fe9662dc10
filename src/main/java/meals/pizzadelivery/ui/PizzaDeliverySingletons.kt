/*
 * Holds one shared composable lambda for a lazy list item; when run, it calls Header().
 */
package meals.pizzadelivery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PizzaDeliverySingletons {
    val pizzaDeliveryLambda: @Composable LazyItemScope.() -> Unit = {
        Header()
    }
}
