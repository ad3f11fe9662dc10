/*
 * Screen state for choosing a partner: the items shown, a loading flag, and an optional error text
 * id that is null when no error shows.
 */
package pizza.partner

import app.core.mvp.UiState
import meals.pizzadelivery.ui.PizzaDeliveryPartnerItem

data class PizzaPartnerUiState(
  val pizzaDeliveryPartnerItems: List<PizzaDeliveryPartnerItem> = emptyList(),
  val loading: Boolean = false,
  val errorMessage: Int? = null
) : UiState
