/*
 * Every user action the rewards screen can send to its view model, each one a singleton object.
 */
package app.meals

import app.core.mvp.UiEvent

sealed class RewardsEvent : UiEvent {
    object CoffeeOrderClick : RewardsEvent()
    object QualifyingProductClick : RewardsEvent()
    object HelpCentreClick : RewardsEvent()
    object TermsClick : RewardsEvent()
    object DismissClick : RewardsEvent()
    object BackPressed : RewardsEvent()
}
