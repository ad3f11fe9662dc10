/*
 * Shared base that ties the partner view models to PartnerEvent input and PizzaPartnerUiState
 * output.
 */
package pizza.partner

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

internal abstract class PartnerBaseViewModel(
  signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<PartnerEvent, PizzaPartnerUiState>(signOutInProgressChecker)
