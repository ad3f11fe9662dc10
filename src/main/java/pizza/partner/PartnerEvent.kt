package pizza.partner

import app.core.mvp.UiEvent
import meals.pizzadelivery.PizzaDeliveryPartner

/**
 * Partner screen events. Sealed, so the when in handleEvent must cover any new subtype.
 */
sealed class PartnerEvent : UiEvent {
  /**
   * Emitted when a restaurant partner is clicked
   */
  data class RestaurantPartnerClicked(
    val partner: PizzaDeliveryPartner
  ) : PartnerEvent()

  /**
   * Emitted when the Terms and Conditions are clicked
   */
  object TermsAndConditionsClicked : PartnerEvent()

  /**
   * Emitted when the error message is dismissed
   */
  object ErrorDismissed : PartnerEvent()
}
