/*
 * Closed set of gate screen actions; because the class is sealed, a view model's when can cover
 * every case without an else branch.
 */
package app.zenvoza.ui

import app.core.mvp.UiEvent

sealed class GateEvent : UiEvent {

  object Impression : GateEvent()

  object Continue : GateEvent()

  object SignIn : GateEvent()

  object ContactUs : GateEvent()

  object QualifyingProduct : GateEvent()

  object HelpCentre : GateEvent()

  object TermsAndConditions : GateEvent()

  object ClaimReward : GateEvent()

  object Close : GateEvent()
}
